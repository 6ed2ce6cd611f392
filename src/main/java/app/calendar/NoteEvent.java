/*
 * CalendarEvent subtype adding no fields or methods of its own.
 */
package app.calendar;

import calendar.BaseCalendar;

public final class NoteEvent extends CalendarEvent {

    public NoteEvent(final String title, final boolean allDay, final BaseCalendar date) {
        super(title, allDay, date);
    }
}
