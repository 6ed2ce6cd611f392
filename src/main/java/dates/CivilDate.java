/*
 * A date in one of the calendars, as JulianDay.toCivilDate hands it to the widgets; toJulianDay
 * gives the Gregorian date of a calendar's day, whose jdn() is its Julian day.
 */
package dates;

import app.calendar.CalendarType;
import app.calendar4.DateUtils;
import calendar.BaseCalendar;

import java.util.GregorianCalendar;

public class CivilDate extends BaseCalendar {

    public CivilDate(final CalendarType type, final int year, final int month, final int day) {
        super(type, year, month, day);
    }

    public static CivilDate toJulianDay(final GregorianCalendar calendar) {
        BaseCalendar date = DateUtils.toCivilDate(calendar);
        return new CivilDate(date.type, date.year, date.month, date.day);
    }

    public static String monthName(final BaseCalendar date) {
        return DateUtils.monthName(date);
    }
}
