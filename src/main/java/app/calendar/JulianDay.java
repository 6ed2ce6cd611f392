/*
 * A day as its Julian day number (days since 1 January 4713 BC, Julian), the form every screen
 * passes dates around in, with its conversions to each calendar's dates, weekdays (0 is
 * Saturday), week numbers, local-midnight milliseconds and names. jdn and value are the same number.
 */
package app.calendar;

import calendar.BaseCalendar;
import dates.CivilDate;
import globals.CalendarConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class JulianDay {

    public final long jdn;
    public final long value;

    public JulianDay(final long jdn) {
        this.jdn = jdn;
        this.value = jdn;
    }

    public final BaseCalendar toCalendar(final CalendarType type) {
        return toCalendar(this.jdn, type);
    }

    public final BaseCalendar toDate(final CalendarType type) {
        return toCalendar(this.jdn, type);
    }

    public static BaseCalendar toCalendar(final long jdn, final CalendarType type) {
        return BaseCalendar.fromJdn(jdn, type);
    }

    public static BaseCalendar toCalendarDate(final long jdn, final CalendarType type) {
        return toCalendar(jdn, type);
    }

    public static BaseCalendar toBaseCalendar(final long jdn, final CalendarType type) {
        return toCalendar(jdn, type);
    }

    public static BaseCalendar toDate(final long jdn, final CalendarType type) {
        return toCalendar(jdn, type);
    }

    public static BaseCalendar of(final long jdn, final CalendarType type) {
        return toCalendar(jdn, type);
    }

    /** The date in the main calendar. */
    public static BaseCalendar toDate(final long jdn) {
        return toCalendar(jdn, mainType());
    }

    public static CivilDate toCivilDate(final long jdn, final CalendarType type) {
        BaseCalendar date = toCalendar(jdn, type);
        return new CivilDate(type, date.year, date.month, date.day);
    }

    public static long toJdn(final CalendarType type, final int year, final int month, final int day) {
        return BaseCalendar.toJdn(type, year, month, day);
    }

    public static long fromDate(final CalendarType type, final int year, final int month, final int day) {
        return toJdn(type, year, month, day);
    }

    public static long fromCalendarDate(final CalendarType type, final int year, final int month, final int day) {
        return toJdn(type, year, month, day);
    }

    public static long of(final CalendarType type, final int year, final int month, final int day) {
        return toJdn(type, year, month, day);
    }

    /** The day's Gregorian date at local midnight. */
    public static GregorianCalendar toGregorianCalendar(final long jdn) {
        BaseCalendar date = toCalendar(jdn, CalendarType.GREGORIAN);
        return new GregorianCalendar(date.year, date.month - 1, date.day);
    }

    /** Milliseconds of the day's local midnight. */
    public static long toMillis(final long jdn) {
        return toGregorianCalendar(jdn).getTimeInMillis();
    }

    public static boolean isSameDay(final long jdn, final long other) {
        return jdn == other;
    }

    public static boolean isSameDay(final long jdn, final JulianDay other) {
        return other != null && other.jdn == jdn;
    }

    public static boolean isSameDay(final JulianDay day, final long other) {
        return isSameDay(other, day);
    }

    public static boolean areEqual(final long jdn, final long other) {
        return jdn == other;
    }

    public static boolean isSame(final long jdn, final long other) {
        return jdn == other;
    }

    /** 0 for Saturday to 6 for Friday. */
    public static int dayOfWeek(final long jdn) {
        return (int) Math.floorMod(jdn + 2, 7L);
    }

    public static int getDayOfWeek(final long jdn) {
        return dayOfWeek(jdn);
    }

    public static int weekdayOf(final long jdn) {
        return dayOfWeek(jdn);
    }

    public static int weekDay(final long jdn) {
        return dayOfWeek(jdn);
    }

    /** Week of the main calendar's year, the week holding its first day being 1. */
    public static int weekOfYear(final long jdn) {
        CalendarType type = mainType();
        long yearStart = toJdn(type, toCalendar(jdn, type).year, 1, 1);
        int startWeekday = Math.floorMod(dayOfWeek(yearStart) - CalendarConstants.weekStartOffset, 7);
        return (int) ((jdn - yearStart + startWeekday) / 7) + 1;
    }

    public static int getWeekOfYear(final long jdn) {
        return weekOfYear(jdn);
    }

    /** The index of the day's month in the main calendar's month names. */
    public static int monthOf(final long jdn) {
        return toCalendar(jdn, mainType()).month - 1;
    }

    public static int getMonth(final long jdn) {
        return monthOf(jdn);
    }

    /** count days from start. */
    public static List<JulianDay> monthDays(final int count, final long start) {
        List<JulianDay> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            days.add(new JulianDay(start + i));
        }
        return days;
    }

    public static List<JulianDay> daysInWeek(final int count, final long start) {
        return monthDays(count, start);
    }

    /** The weekday's name. */
    public static String format(final long jdn) {
        return CalendarType.weekDayNames.get(dayOfWeek(jdn));
    }

    /** The month's name and year in the main calendar. */
    public static String formatMonthName(final long jdn) {
        BaseCalendar date = toDate(jdn);
        return date.type.getMonthNames().get(date.month - 1) + " " + date.year;
    }

    /** The main calendar, the first enabled one. */
    static CalendarType mainType() {
        return CalendarConstants.calendarTypes.isEmpty() ? CalendarType.SHAMSI : CalendarConstants.calendarTypes.get(0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JulianDay && ((JulianDay) other).jdn == this.jdn;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.jdn);
    }

    @Override
    public String toString() {
        return "JulianDay(value=" + this.jdn + ")";
    }
}
