/*
 * Formats one day in a given calendar, for the converter's share text: applied to each calendar
 * type, it gives the date of jdn in that calendar.
 */
package app.util;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar4.DateUtils;

import kotlin.jvm.functions.Function1;

public final class CalendarDateFormatter implements Function1<CalendarType, String> {
    /** The day to format. */
    public final long jdn;

    public CalendarDateFormatter(long jdn) {
        this.jdn = jdn;
    }

    @Override
    public final String invoke(CalendarType type) {
        return DateUtils.formatDate(jdn, JulianDay.toCalendar(jdn, type));
    }
}
