/*
 * The irregular events of the enabled holiday sources, one map per calendar type in the order
 * of CalendarType (Persian, Islamic, Gregorian; the fourth map stays empty).
 */
package app.store;

import app.calendar.CalendarEvent;
import app.calendar.CalendarEventsMap;

import java.util.Collections;
import java.util.List;

public final class IrregularCalendarEventsStore {

    public final CalendarEventsMap firstTypeEvents;
    public final CalendarEventsMap secondTypeEvents;
    public final CalendarEventsMap thirdTypeEvents;
    public final CalendarEventsMap fourthTypeEvents = new CalendarEventsMap(Collections.<CalendarEvent>emptyList());

    public IrregularCalendarEventsStore(final List<CalendarEvent> persian, final List<CalendarEvent> islamic, final List<CalendarEvent> gregorian) {
        this.firstTypeEvents = new CalendarEventsMap(persian);
        this.secondTypeEvents = new CalendarEventsMap(islamic);
        this.thirdTypeEvents = new CalendarEventsMap(gregorian);
    }
}
