/*
 * Base for dated entries, holding a title, an all-day flag and a BaseCalendar date, all fixed at
 * construction. formatTitle builds display text by stripping a trailing parenthesized note and
 * optionally appending the all-day label. equals compares the three fields, except that
 * ClockRangeEvent arguments fall back to identity.
 */
package app.calendar;

import kotlin.text.StringsKt;
import globals.CalendarConstants;
import calendar.BaseCalendar;
import u4.Intrinsics;

import java.util.regex.Pattern;

public abstract class CalendarEvent {

    public final String title;
    public final boolean allDay;
    public final BaseCalendar date;

    public CalendarEvent(final String title, final boolean allDay, final BaseCalendar date) {
        this.title = title;
        this.allDay = allDay;
        this.date = date;
    }

    public final String formatTitle(final boolean allDayLabel) {
        // ClockRangeEvent titles come back untouched, so neither the note stripping nor the
        // all-day label applies to them.
        if (this instanceof ClockRangeEvent) {
            String title = ((ClockRangeEvent) this).title;
            return title;
        }

        // Drops a trailing parenthesized note of two or more characters
        Pattern pattern = Pattern.compile(" \\([^)]{2,}\\)$");
        Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
        String title = this.title;
        Intrinsics.checkNotNullParameter("input", title);
        // The pattern needs a leading space and the end of the string: "New Year (observed)"
        // becomes "New Year", while "Item (a)" keeps its one-character note.
        String replaceAll = pattern.matcher(title).replaceAll("");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaceAll);
        
        String string = StringsKt.trim((CharSequence) replaceAll).toString();
        
        // The label is added only when the caller asks for it and the event is all-day, e.g. "New
        // Year (" + ALL_DAY_LABEL + ")".
        return allDayLabel && this.allDay ? string + " (" + CalendarConstants.ALL_DAY_LABEL + ")" : string;
    }

    @Override
    public final boolean equals(Object other) {

        // super is Object.equals, so a ClockRangeEvent argument equals this only when it is the
        // very same object, whatever its fields.
        if (other instanceof ClockRangeEvent) {

            return super.equals(other);
        }

        if (!(other instanceof CalendarEvent)) {
            return false;
        }

        CalendarEvent calendarEvent = (CalendarEvent) other;

        // Other events match when title, allDay and date all agree, regardless of subclass; a
        // HolidayEvent and a NoteEvent with equal fields are equal.
        if (!Intrinsics.areEqual(calendarEvent.title, this.title) || calendarEvent.allDay != this.allDay || !Intrinsics.areEqual(calendarEvent.date, this.date)) {
            return false;
        }

        return true;
    }
}
