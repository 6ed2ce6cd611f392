/*
 * A civil date (year, month 1-based, day of month) in one of the app's calendars, with the
 * arithmetic that turns it into a Julian day number and back: Persian (solar Hijri, 33-year
 * arithmetic rule), Islamic (tabular civil, moved by the user's islamic_offset days) and
 * Gregorian. getJdn, jdn, toLong and startMillis are other names of toJdn. Holiday data uses year -1 for dates that come back every year; calendarId is that
 * year key.
 */
package calendar;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import globals.CalendarConstants;

import java.util.Objects;

public class BaseCalendar {

    /** Anchor of the Persian 33-year rule (1 Farvardin 1), and 1 Muharram 1 (tabular civil epoch). */
    private static final long PERSIAN_EPOCH = 1948320L, ISLAMIC_EPOCH = 1948440L;

    public final CalendarType type;
    public final int year;
    /** 1-based month. */
    public final int month;
    public final int day;
    public final int dayOfMonth;
    /** The year key of the holiday maps (-1: every year). */
    public final int calendarId;
    /** The day of month, as the tile hands it to its icon. */
    public final int iconResId;

    public BaseCalendar(final CalendarType type, final int year, final int month, final int day) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfMonth = day;
        this.calendarId = year;
        this.iconResId = day;
    }

    /** The date of the Julian day in the given calendar. */
    public static BaseCalendar fromJdn(final long jdn, final CalendarType type) {
        switch (type) {
            case SHAMSI: {
                long days = jdn - PERSIAN_EPOCH;
                int year = (int) Math.floorDiv(33 * days + 3, 12053) + 1;
                if (persianYearStart(year) > jdn) year--;
                if (persianYearStart(year + 1) <= jdn) year++;
                int dayOfYear = (int) (jdn - persianYearStart(year));
                int month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
                int day = dayOfYear < 186 ? dayOfYear % 31 + 1 : (dayOfYear - 186) % 30 + 1;
                return new BaseCalendar(type, year, month, day);
            }
            case ISLAMIC: {
                long days = jdn + CalendarConstants.islamicOffset - ISLAMIC_EPOCH;
                int year = (int) Math.floorDiv(30 * days + 10646, 10631);
                int month = (int) Math.min(12, Math.ceil((days + 1 - islamicDays(year, 1, 1) - 29) / 29.5) + 1);
                int day = (int) (days + 1 - islamicDays(year, month, 1) + 1);
                return new BaseCalendar(type, year, month, day);
            }
            default: {
                long a = jdn + 32044, b = Math.floorDiv(4 * a + 3, 146097), c = a - Math.floorDiv(146097 * b, 4);
                long d = Math.floorDiv(4 * c + 3, 1461), e = c - Math.floorDiv(1461 * d, 4), m = (5 * e + 2) / 153;
                return new BaseCalendar(type, (int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)), (int) (e - (153 * m + 2) / 5 + 1));
            }
        }
    }

    /** The Julian day of a date in the given calendar. */
    public static long toJdn(final CalendarType type, final int year, final int month, final int day) {
        switch (type) {
            case SHAMSI:
                return persianYearStart(year) + (month <= 7 ? 31 * (month - 1) : 30 * (month - 1) + 6) + day - 1;
            case ISLAMIC:
                return ISLAMIC_EPOCH - 1 + islamicDays(year, month, day) - CalendarConstants.islamicOffset;
            default: {
                long a = (14 - month) / 12, y = year + 4800 - a, m = month + 12 * a - 3;
                return day + (153 * m + 2) / 5 + 365 * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100) + Math.floorDiv(y, 400) - 32045;
            }
        }
    }

    /** Days of the month, e.g. 30 for Esfand of a Persian leap year. */
    public static int monthLength(final CalendarType type, final int year, final int month) {
        return (int) (toJdn(type, month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1, 1) - toJdn(type, year, month, 1));
    }

    private static long persianYearStart(final int year) {
        return PERSIAN_EPOCH + 365L * (year - 1) + Math.floorDiv(8L * year + 21, 33);
    }

    /** Days from the Islamic epoch to the date, counting the epoch day as 1. */
    private static long islamicDays(final int year, final int month, final int day) {
        return day + (long) Math.ceil(29.5 * (month - 1)) + 354L * (year - 1) + Math.floorDiv(3 + 11L * year, 30);
    }

    public final long toJdn() {
        return toJdn(this.type, this.year, this.month, this.day);
    }

    /** The Julian day of the date (the first day of a month for the month pagers). */
    public final long startMillis() {
        return toJdn();
    }

    public final long getJdn() {
        return toJdn();
    }

    public final long jdn() {
        return toJdn();
    }

    public final long toLong() {
        return toJdn();
    }

    public final JulianDay toJulianDay() {
        return new JulianDay(toJdn());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseCalendar)) {
            return false;
        }
        BaseCalendar date = (BaseCalendar) other;
        return date.type == this.type && date.year == this.year && date.month == this.month && date.day == this.day;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.year, this.month, this.day);
    }

    @Override
    public String toString() {
        return this.year + "/" + this.month + "/" + this.day;
    }
}
