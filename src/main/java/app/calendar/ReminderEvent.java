/*
 * CalendarEvent subtype; every constructor value goes directly to the base class.
 */
package app.calendar;

import calendar.BaseCalendar;

public final class ReminderEvent extends CalendarEvent {

    public ReminderEvent(final String title, final boolean allDay, final BaseCalendar date) {
        super(title, allDay, date);
    }
}
