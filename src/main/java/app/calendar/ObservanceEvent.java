/*
 * CalendarEvent subtype with no state or behavior beyond the base class.
 */
package app.calendar;

import calendar.BaseCalendar;

public final class ObservanceEvent extends CalendarEvent {

    public ObservanceEvent(final String title, final boolean allDay, final BaseCalendar date) {
        super(title, allDay, date);
    }
}
