/*
 * The calendars the app shows side by side. Each has its title string (menus) and its month
 * names, which loadNames reads from the app's resources in the current language; dateAt gives the
 * first day of the month a number of months away from a Julian day's month.
 */
package app.calendar;

import android.content.Context;

import calendar.BaseCalendar;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ir.milara.R;

public enum CalendarType {
    SHAMSI(R.string.calendar_shamsi, R.string.month_names_shamsi),
    ISLAMIC(R.string.calendar_islamic, R.string.month_names_islamic),
    GREGORIAN(R.string.calendar_gregorian, R.string.month_names_gregorian);

    /** The calendar's name, a string resource. */
    public final int title;
    /** The month names, comma-separated in one string resource. */
    private final int monthNamesRes;
    private List<String> monthNames = Collections.emptyList();
    /** The weekday names, Saturday first. */
    public static List<String> weekDayNames = Collections.emptyList();

    CalendarType(final int title, final int monthNamesRes) {
        this.title = title;
        this.monthNamesRes = monthNamesRes;
    }

    /** Reads every calendar's month names and the weekday names in the context's language. */
    public static void loadNames(final Context context) {
        weekDayNames = Arrays.asList(context.getString(R.string.week_day_names).split(","));
        for (CalendarType type : values()) {
            type.monthNames = Arrays.asList(context.getString(type.monthNamesRes).split(","));
        }
    }

    public final List<String> getMonthNames() {
        return this.monthNames;
    }

    public final int getMonthLength(final int year, final int month) {
        return BaseCalendar.monthLength(this, year, month);
    }

    /** The first day of the month monthOffset months after the month of jdn. */
    public final BaseCalendar dateAt(final int monthOffset, final long jdn) {
        BaseCalendar date = BaseCalendar.fromJdn(jdn, this);
        int months = date.year * 12 + date.month - 1 + monthOffset;
        return new BaseCalendar(this, Math.floorDiv(months, 12), Math.floorMod(months, 12) + 1, 1);
    }

    public final BaseCalendar monthAt(final int monthOffset, final long jdn) {
        return dateAt(monthOffset, jdn);
    }

    public final BaseCalendar monthOf(final int monthOffset, final long jdn) {
        return dateAt(monthOffset, jdn);
    }
}
