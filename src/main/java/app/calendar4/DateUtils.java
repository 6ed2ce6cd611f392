/*
 * The app's date helpers: today's and a java.util date's Julian day and civil (Gregorian) date,
 * the names and texts of dates in the user's digits (month titles, weekday names, the date line
 * of a calendar, the distance from today), the weekday offset of the week start, and the
 * calendar permission check. Several screens know the same helper under another name; each name
 * is kept here as a one-line alias of the helper it stands for.
 */
package app.calendar4;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.calendar.CalendarEvent;
import app.calendar.CalendarType;
import app.calendar.ClockRangeEvent;
import app.calendar.EventsStore;
import app.calendar.JulianDay;
import cache.TodayCache;
import calendar.BaseCalendar;
import formatting.EventQuery;
import globals.CalendarConstants;
import ir.milara.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class DateUtils {

    /** Read by the screens before they take today from the clock; cache and todayState too. */
    public static final TodayCache todayCache = new TodayCache();
    public static final TodayCache cache = todayCache;
    public static final TodayCache todayState = todayCache;

    /** The pattern stripped from device-calendar event descriptions: HTML tags. */
    public static final class Cleanup {
        public static final Pattern PATTERN = Pattern.compile("<[^>]*>");
    }

    /** The Gregorian date of the calendar's day. */
    public static BaseCalendar toCivilDate(final Calendar calendar) {
        return new BaseCalendar(CalendarType.GREGORIAN, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static BaseCalendar toCivilDate(final Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return toCivilDate(calendar);
    }

    public static BaseCalendar fromCalendar(final GregorianCalendar calendar) {
        return toCivilDate(calendar);
    }

    public static BaseCalendar civilDate(final GregorianCalendar calendar) {
        return toCivilDate(calendar);
    }

    public static BaseCalendar toJulianDay(final GregorianCalendar calendar) {
        return toCivilDate(calendar);
    }

    public static BaseCalendar fromDate(final Date date) {
        return toCivilDate(date);
    }

    public static BaseCalendar toBaseCalendar(final Date date) {
        return toCivilDate(date);
    }

    /** The Julian day of the date's local day. */
    public static long toJulianDay(final Date date) {
        return toCivilDate(date).toJdn();
    }

    public static long toJdn(final Date date) {
        return toJulianDay(date);
    }

    /** A per-widget preference key: the key's base with the widget id appended. */
    public static String keyWithId(final int widgetId, final String key) {
        return key + widgetId;
    }

    public static long toDayNumber(final Date date) {
        return toJulianDay(date);
    }

    public static CalendarType calendarTypeOf(final BaseCalendar date) {
        return date.type;
    }

    /** The number in the user's digits. */
    public static String digits(final int number) {
        char[] digits = CalendarConstants.digits;
        StringBuilder builder = new StringBuilder();
        for (char c : String.valueOf(number).toCharArray()) {
            builder.append(c >= '0' && c <= '9' && digits.length == 10 ? digits[c - '0'] : c);
        }
        return builder.toString();
    }

    public static String monthName(final BaseCalendar date) {
        return date.type.getMonthNames().get(date.month - 1);
    }

    /** The month's name and year, e.g. "Farvardin 1403". */
    public static String monthTitle(final BaseCalendar date) {
        return monthName(date) + " " + digits(date.year);
    }

    public static String formatMonthName(final BaseCalendar date) {
        return monthTitle(date);
    }

    public static String formatDayNumber(final BaseCalendar date) {
        return monthTitle(date);
    }

    /** The date line, e.g. "1 Farvardin 1403". */
    public static String formatDate(final BaseCalendar date) {
        return digits(date.dayOfMonth) + " " + monthTitle(date);
    }

    public static String formatCalendar(final BaseCalendar date) {
        return formatDate(date);
    }

    public static String formatHolidayTitle(final BaseCalendar date, final int flags) {
        return formatDate(date);
    }

    public static String getWeekdayName(final BaseCalendar date) {
        return JulianDay.format(date.toJdn());
    }

    public static String formatWeekday(final BaseCalendar date) {
        return getWeekdayName(date);
    }

    /** The weekday and date line, e.g. "Wednesday, 1 Farvardin 1403". */
    public static String formatDate(final long jdn, final BaseCalendar date) {
        return JulianDay.format(jdn) + CalendarConstants.comma + " " + formatDate(date);
    }

    public static String describe(final BaseCalendar date, final int flags) {
        return formatDate(date.toJdn(), date);
    }

    /** How many days the day lies before or after today. */
    public static String formatTodayLabel(final Resources resources, final long jdn) {
        long days = jdn - toJulianDay(new Date());
        return resources.getString(days > 0 ? R.string.days_after_today : R.string.days_before_today, digits((int) Math.abs(days)));
    }

    /** The weekday's column counted from the week start. */
    public static int applyWeekStartOffset(final int weekDay) {
        return Math.floorMod(weekDay - CalendarConstants.weekStartOffset, 7);
    }

    public static int dayOfWeekOffset(final int weekDay) {
        return applyWeekStartOffset(weekDay);
    }

    /**
     * The device calendar's event instances from millis through the given number of days
     * (EventQuery.DEFAULT_FLAGS: one), at most limit of them, as ClockRangeEvents whose priority
     * is the display colour; none without the calendar permission.
     */
    public static List<CalendarEvent> loadEvents(final Context context, final long millis, final int days, final int limit) {
        ArrayList<CalendarEvent> events = new ArrayList<>();
        if (!hasCalendarPermission(context)) return events;
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uri, millis);
        ContentUris.appendId(uri, millis + days * 86400000L - 1);
        try (Cursor cursor = context.getContentResolver().query(uri.build(), EventQuery.PROJECTION, null, null, "begin")) {
            while (cursor != null && cursor.moveToNext() && events.size() < limit) {
                String title = cursor.getString(1);
                String description = cursor.getString(2);
                description = description == null ? "" : Cleanup.PATTERN.matcher(description).replaceAll("");
                events.add(new ClockRangeEvent(title == null ? "" : title, false, cursor.getInt(0), description,
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(6), "1".equals(cursor.getString(5))));
            }
        }
        return events;
    }

    /** The overview's form: days fromJdn through toJdn, grouped by EventsStore.groupByKey. */
    public static Map<Integer, List<CalendarEvent>> loadEvents(final Context context, final long fromJdn, final long toJdn, final int limit) {
        return EventsStore.groupByKey(loadEvents(context, JulianDay.toMillis(fromJdn), (int) (toJdn - fromJdn + 1), limit));
    }

    public static boolean hasCalendarPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(final Context context) {
        return hasCalendarPermission(context);
    }

    public static boolean hasPermission(final Context context) {
        return hasCalendarPermission(context);
    }

    /** The overview offers its welcome once calendars can be read, and asks for them before. */
    public static boolean shouldShowWelcome(final Context context) {
        return hasCalendarPermission(context);
    }

    /**
     * Once calendars may be read, their events are shown, the settings reloaded and the shown
     * screen opened again with its arguments, so that its pages load the events.
     */
    public static void onCalendarPermissionResult(final Activity activity, final NavController navController) {
        if (hasCalendarPermission(activity)) {
            activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit().putBoolean("showDeviceCalendarEvents", true).apply();
        }
        CalendarConstants.updateSettings(activity);
        NavBackStackEntry entry = navController != null ? navController.getCurrentBackStackEntry() : null;
        if (entry != null) {
            final int id = entry.getDestination().getId();
            navController.navigate(id, entry.getArguments(), new NavOptions.Builder().setPopUpTo(id, true).build());
        }
    }

    public static void refresh(final Activity activity, final NavController navController) {
        onCalendarPermissionResult(activity, navController);
    }

    public static DisplayMetrics getDisplayMetrics(final Context context, final String name) {
        return context.getResources().getDisplayMetrics();
    }
}
