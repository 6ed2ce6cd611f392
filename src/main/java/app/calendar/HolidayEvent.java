/*
 * CalendarEvent subtype that passes title, all-day flag and date straight to the base.
 */
package app.calendar;

import calendar.BaseCalendar;

public final class HolidayEvent extends CalendarEvent {

    public HolidayEvent(final String title, final boolean allDay, final BaseCalendar date) {
        super(title, allDay, date);
    }
}
