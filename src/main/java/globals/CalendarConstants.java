/*
 * The app's global settings, read from the preferences file CalendarUtils.getPreferences opens:
 * language and the digits it implies, the enabled calendar types (main first) and the secondary
 * one, week start and week ends, clock format and its am/pm labels, and the language's week day,
 * month and separator texts. initCalendar loads everything at start; the settings screens and the
 * preference listener call the narrower loaders again after a change. The fields are read
 * directly; several screens know the same value under another field name, and every name of one
 * value is set together in the loader that owns it.
 */
package globals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.format.DateFormat;

import app.calendar.AppLanguage;
import app.calendar.CalendarType;
import app.calendar.HolidayTypes;
import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;

import flags.DebugFlags;

import ir.milara.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CalendarConstants {

    /** Language shown when none is stored, or the stored code names no language. */
    public static final AppLanguage DEFAULT_LANGUAGE = AppLanguage.FA;
    /** The app language; current, SELECTED_LANGUAGE and DEFAULT_LOCALE are other names of it. */
    public static AppLanguage language = DEFAULT_LANGUAGE;
    public static AppLanguage current = language;
    public static AppLanguage SELECTED_LANGUAGE = language;
    public static AppLanguage DEFAULT_LOCALE = language;

    /** Digits numbers are shown in; DIGITS, preferredDigits and digitStyle are other names. */
    public static char[] digits = AppLanguage.ENGLISH_DIGITS;
    public static char[] DIGITS = digits;
    public static char[] preferredDigits = digits;
    public static char[] digitStyle = digits;

    /** Enabled calendar types, the main one first; the other list fields are names of it. */
    public static List<CalendarType> calendarTypes = Collections.singletonList(CalendarType.SHAMSI);
    public static List<CalendarType> enabledCalendars = calendarTypes;
    public static List<CalendarType> enabledCalendarTypes = calendarTypes;
    public static List<CalendarType> CALENDAR_TYPE = calendarTypes;
    public static List<CalendarType> CALENDAR_TYPES = calendarTypes;
    public static List<CalendarType> KEY_CALENDAR_TYPE = calendarTypes;
    public static List<CalendarType> calendarTypeKey = calendarTypes;
    public static List<CalendarType> types = calendarTypes;
    public static List<CalendarType> calendars = calendarTypes;
    public static List<CalendarType> entries = calendarTypes;
    /** The calendar types besides the main one, the secondary one first. */
    public static List<CalendarType> otherCalendarTypes = Collections.emptyList();
    /** The secondary calendar shown beside the main one, or null. */
    public static CalendarType secondaryCalendar;

    public static int weekStartOffset;
    /** Days the Islamic dates are moved by (the islamic_offset setting). */
    public static int islamicOffset;
    /** The holiday sources chosen (the holiday_types setting) with their events. */
    public static HolidayTypes holidayTypes;
    /** The holiday sources used when none are chosen. */
    public static Set<String> defaultHolidays = HolidayTypes.defaults;
    /** Week end flags by weekday index (0 is Saturday). */
    public static boolean[] weekEnds = new boolean[7];
    public static boolean showWeekOfYear;
    public static boolean showDeviceCalendarEvents = true;
    public static boolean useShamsiExtras;
    public static boolean notifyDate;

    public static boolean is24Hour;
    public static boolean is24HourClock;
    public static boolean USE_24_HOUR;
    public static String amText = "AM";
    public static String amLabel = amText;
    public static String AM = amText;
    public static String pmText = "PM";
    public static String pmLabel = pmText;
    public static String PM = pmText;

    /** Week day names by weekday index (0 is Saturday); weekDayNames and weekdayNames too. */
    public static List<String> weekDays = Collections.emptyList();
    public static List<String> weekDayNames = weekDays;
    public static List<String> weekdayNames = weekDays;
    /** Month names of the main calendar type; MONTH_NAMES too. */
    public static List<String> monthNames = Collections.emptyList();
    public static List<String> MONTH_NAMES = monthNames;
    public static String comma = ",";
    public static String listSeparator = ", ";
    public static String separator = listSeparator;
    public static String ALL_DAY_LABEL = "All day";

    /** Preference key of the device calendars chosen for the overview. */
    public static final String selectedCalendarsKey = "SelectedCalendars";

    private CalendarConstants() {
    }

    /** Loads every setting; the application runs it once at start. */
    public static void initCalendar(Context context) {
        loadPreferences(context);
        loadLanguageResources(context);
        loadNotificationPreferences(context);
    }

    /** Starts the date service (when the date notification is on) and the daily update work. */
    public static void initReminders(Context context) {
        ActivityHelper.startServices(context);
        CalendarUtils.scheduleUpdateWork(context);
    }

    public static void initWidgets(Context context) {
        ActivityHelper.refreshWidgets(context, false);
    }

    /** Reloads the settings after a screen changed preferences. */
    public static void updateSettings(Context context) {
        loadPreferences(context);
        loadLanguageResources(context);
    }

    public static void update(Context context) {
        updateSettings(context);
    }

    public static void notifyCalendarChanged(Context context) {
        updateSettings(context);
    }

    public static CalendarType getCurrentType() {
        return secondaryCalendar;
    }

    public static Set<String> readStringSet(SharedPreferences preferences, String key) {
        Set<String> set = preferences.getStringSet(key, null);
        return set != null ? set : Collections.<String>emptySet();
    }

    /** Reads the language, digits, calendar types, week and clock settings. */
    public static void loadPreferences(Context context) {
        SharedPreferences prefs = CalendarUtils.getPreferences(context);
        AppLanguage stored = AppLanguage.fromCode(prefs.getString("AppLanguage", DEFAULT_LANGUAGE.code));
        language = current = SELECTED_LANGUAGE = DEFAULT_LOCALE = stored != null ? stored : DEFAULT_LANGUAGE;
        // Local digits are on by default for the languages that write them.
        boolean localDigits = prefs.getBoolean("PersianDigits", language.getDigits() != AppLanguage.ENGLISH_DIGITS);
        digits = DIGITS = preferredDigits = digitStyle = localDigits ? language.getDigits() : AppLanguage.ENGLISH_DIGITS;

        CalendarType main = typeOf(prefs.getString("mainCalendarType", null), language == AppLanguage.FA ? CalendarType.SHAMSI : CalendarType.GREGORIAN);
        List<CalendarType> others = new ArrayList<>();
        String storedOthers = prefs.getString("otherCalendarTypes", null);
        for (String name : storedOthers != null ? storedOthers.split(",") : new String[]{"GREGORIAN", "ISLAMIC", "SHAMSI"}) {
            CalendarType type = typeOf(name.trim(), null);
            if (type != null && type != main && !others.contains(type)) {
                others.add(type);
            }
        }
        otherCalendarTypes = Collections.unmodifiableList(others);
        secondaryCalendar = prefs.getBoolean("secondaryCalendarShown", false) && !others.isEmpty() ? others.get(0) : null;
        List<CalendarType> enabled = new ArrayList<>();
        enabled.add(main);
        enabled.addAll(others);
        calendarTypes = enabledCalendars = enabledCalendarTypes = CALENDAR_TYPE = CALENDAR_TYPES = KEY_CALENDAR_TYPE =
                calendarTypeKey = types = calendars = entries = Collections.unmodifiableList(enabled);

        weekStartOffset = parseIndex(prefs.getString("WeekStart", language.getWeekStart()));
        Set<String> ends = prefs.getStringSet("WeekEnds", language.getWeekEnds());
        boolean[] flags = new boolean[7];
        for (String end : ends) {
            int index = parseIndex(end);
            flags[index] = true;
        }
        weekEnds = flags;
        showWeekOfYear = prefs.getBoolean("showWeekOfYearNumber", false);
        islamicOffset = Integer.parseInt(prefs.getString("islamic_offset", "0"));
        holidayTypes = new HolidayTypes(prefs, language, Collections.<String>emptySet());
        showDeviceCalendarEvents = prefs.getBoolean("showDeviceCalendarEvents", true);
        useShamsiExtras = language == AppLanguage.FA;
        is24Hour = is24HourClock = USE_24_HOUR = DateFormat.is24HourFormat(context);
    }

    /** Reads the texts of the current language from the resources. */
    public static void loadLanguageResources(Context context) {
        Resources resources = context.getResources();
        amText = amLabel = AM = resources.getString(R.string.am_label);
        pmText = pmLabel = PM = resources.getString(R.string.pm_label);
        ALL_DAY_LABEL = resources.getString(R.string.all_day_label);
        comma = resources.getString(R.string.comma);
        listSeparator = separator = resources.getString(R.string.list_separator);
        CalendarType.loadNames(context);
        weekDays = weekDayNames = weekdayNames = CalendarType.weekDayNames;
        monthNames = MONTH_NAMES = calendarTypes.get(0).getMonthNames();
    }

    public static void loadNotificationPreferences(Context context) {
        notifyDate = CalendarUtils.getPreferences(context).getBoolean("NotifyDate", DebugFlags.defaultNotifyDate);
    }

    private static CalendarType typeOf(String name, CalendarType fallback) {
        for (CalendarType type : CalendarType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return fallback;
    }

    /** A stored weekday index, or 0 for text that is not one. */
    private static int parseIndex(String value) {
        try {
            int index = Integer.parseInt(value);
            return index >= 0 && index < 7 ? index : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
