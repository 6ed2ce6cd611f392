/*
 * The irregular events of one calendar (those that fall on another day each year), by year.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalendarEventsMap {

    private final Map<Integer, List<CalendarEvent>> eventsByYear = new HashMap<>();

    public CalendarEventsMap(final List<CalendarEvent> events) {
        for (CalendarEvent event : events) {
            List<CalendarEvent> list = eventsByYear.get(event.date.year);
            if (list == null) {
                list = new ArrayList<>();
                eventsByYear.put(event.date.year, list);
            }
            list.add(event);
        }
    }

    /** The events of the year, or null when it has none. */
    public List<CalendarEvent> get(final int year) {
        return eventsByYear.get(year);
    }
}
