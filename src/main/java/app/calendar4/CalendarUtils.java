/*
 * Utility helpers shared across the calendar app: analytics bundles with bucketed values, app
 * locale setup, digit localization and date/duration formatting, preference-backed counters and
 * dates, crash reporting, and scheduling of a periodic update job. Most formatting routes numbers
 * through toDigits/localizeDigits, which read the global CalendarConstants.digits, so output
 * depends on that shared state being set first. Preference helpers all read the same file returned
 * by getPreferences, and several pairs write and read the same keys (update_note_jdn, the
 * counters). Failures in locale setup and work scheduling are caught into a result object instead
 * of being thrown.
 */
package app.calendar4;

import app.calendar.AppLanguage;
import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar.QuantityFormatter;

import ir.milara.service.UpdateWorker;

import ui.addevent.observers.EventEntity;
import ui.addevent.observers.TimeRange;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import calendar.BaseCalendar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import base.Activity2;
import androidx.appcompat.app.AppCompatDelegate;

import globals.CalendarConstants;

import androidx.core.os.LocaleListCompat;

import android.util.Pair;
import kotlin.Unit;

import collections.ArrayUtils;
import collections.CollectionUtils;

import results.MathUtils;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class CalendarUtils {
    /**
     * Builds the analytics parameters for a created event, bucketing counts through countBucket so
     * values fall into a fixed set of labels; a null colorIndex is reported as bucket "0". The
     * created-event counter is only read here, so it must be stored by the caller beforehand.
     */
    public static final Bundle eventBundle(EventEntity calendarEvent, Activity2 activity2) {
        Bundle bundle = new Bundle();
        bundle.putString("reminder_count_dimension", countBucket(calendarEvent.reminders.size()));
        bundle.putBoolean("all_day", calendarEvent.allDay == 1);
        String str = calendarEvent.rRule;
        bundle.putBoolean("have_rrule", !(str == null || str.length() == 0));
        String str2 = calendarEvent.description;
        bundle.putBoolean("have_description", !(str2 == null || str2.length() == 0));
        Integer num = calendarEvent.colorIndex;
        bundle.putString("colorIndex_dimension", countBucket(num != null ? num.intValue() : 0));
        TimeRange timeRange = calendarEvent.getTimeRange();
        // All-day events count as duration 0; otherwise duration is end minus start minutes, so an
        // end before the start gives a negative value that lands in the "0" bucket.
        int endMinutes = timeRange.allDay ? 0 : timeRange.endMinutes - timeRange.startMinutes;
        // Exact quarter-hour and whole-hour values get their own label and the gaps between them a
        // range label, e.g. 45 gives "45m", 50 gives "46m-59m", 150 gives "2h-3h", anything above
        // 240 gives "4h+".
        bundle.putString("duration_dimension", endMinutes < 1 ? "0" : endMinutes < 15 ? "1m-14m" : endMinutes == 15 ? "15m" : endMinutes < 30 ? "16m-29m" : endMinutes == 30 ? "30m" : endMinutes < 45 ? "31m-44m" : endMinutes == 45 ? "45m" : endMinutes < 60 ? "46m-59m" : endMinutes == 60 ? "1h" : endMinutes < 120 ? "1h-2h" : endMinutes == 120 ? "2h" : endMinutes < 180 ? "2h-3h" : endMinutes == 180 ? "3h" : endMinutes < 240 ? "3h-4h" : endMinutes == 240 ? "4h" : "4h+");
        bundle.putString("event_created_counter", countBucket(getPreferences(activity2).getInt("event_created_count", 0)));
        return bundle;
    }

    /**
     * Maps a count to a fixed label by testing thresholds in ascending order, so the first match
     * wins: 0 or negative gives "0", 7 gives "5-9", 150 gives "100-199", 12000 gives "10k+".
     */
    public static final String countBucket(int i) {
        return i < 1 ? "0" : i < 2 ? "1" : i < 3 ? "2" : i < 4 ? "3" : i < 5 ? "4" : i < 10 ? "5-9" : i < 20 ? "10-19" : i < 50 ? "20-49" : i < 100 ? "50-99" : i < 200 ? "100-199" : i < 500 ? "200-499" : i < 1000 ? "500-999" : i < 2000 ? "1k-1.9k" : i < 5000 ? "2k-4.9k" : i < 10000 ? "5k-9.9k" : "10k+";
    }

    /**
     * Applies the language chosen in CalendarConstants.language to the app. It returns early when
     * the language label already matches the string resource read from context, so repeated calls
     * do nothing.
     */
    public static final void applyLocale(Context context) {
        Object createFailure;
        String string = context.getString(2131886284);
        if (Objects.equals(CalendarConstants.language.label, string)) {
            return;
        }
        AppLanguage appLanguage = CalendarConstants.language;
        Locale locale = new Locale(appLanguage.languageCode, appLanguage.countryCode);
        try {
            LocaleListCompat empty = LocaleListCompat.getEmptyLocaleList();
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(new LocaleList(locale)));
            createFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure from setApplicationLocales is turned into a failure result, so execution
            // still reaches the configuration update below.
            createFailure = MathUtils.createFailure(th);
        }
        MathUtils.exceptionOrNull(createFailure);
        // Android 13+ applies per-app locales itself
        if (Build.VERSION.SDK_INT >= 33) {
            return;
        }
        // Below API 33 the default locale and the resources configuration are also changed by
        // hand; layout direction follows the locale so right-to-left languages flip the layout.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Same locale adjustment as applyLocale, but on a configuration the caller supplies; from API
     * 33 it leaves the configuration untouched.
     */
    public static void applyLocaleToConfig(Configuration configuration) {
        AppLanguage appLanguage = CalendarConstants.language;
        Locale locale = new Locale(appLanguage.languageCode, appLanguage.countryCode);
        if (Build.VERSION.SDK_INT >= 33) {
            return;
        }
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
    }

    /**
     * Draws a number as white anti-aliased text on a transparent 90x90 bitmap; numbers above 21
     * use the smaller 80px size.
     */
    public static final Bitmap createIconBitmap(int i, Context context) {
        Paint paint = new Paint(1);
        paint.setTextSize(i > 21 ? 80.0f : 86.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(-1);
        char[] cArr = CalendarConstants.digits;
        if (cArr != AppLanguage.ENGLISH_DIGITS) {
            // Non-Latin digit sets need the custom typeface for their glyphs.
            paint.setTypeface(getCustomTypeface(context));
        }
        String digits = toDigits(i, CalendarConstants.digits);
        Rect rect = new Rect();
        paint.getTextBounds(digits, 0, digits.length(), rect);
        Bitmap createBitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        // Text is centred horizontally at x=45, and the baseline sits half the measured text
        // height below the middle, which centres the glyphs vertically.
        new Canvas(createBitmap).drawText(digits, 45, (rect.height() / 2.0f) + 45, paint);
        return createBitmap;
    }

    /**
     * Turns a duration in minutes into localized text made of days, hours and minutes, leaving
     * zero parts out. Exactly 1440 minutes returns an empty string.
     */
    public static final String formatDuration(Context context, long j) {
        String string;
        String string2;
        if (j == 1440) {
            return "";
        }
        int i = (int) j;
        int i2 = i / 60;
        int i3 = i % 60;
        Resources resources = context.getResources();
        Resources resources2 = context.getResources();
        // Layout direction 1 is right-to-left, which takes the plural-resource branch below.
        boolean z = resources2.getConfiguration().getLayoutDirection() == 1;
        int i4 = 0;
        // Whole days only when the hours are a multiple of 24
        if (i2 > 0) {
            // Days are split out only when the hour count is a whole multiple of 24: 2880 minutes
            // gives 48 hours, so 2 days and 0 hours, while 1500 minutes stays 25 hours.
            int i5 = i2 % 24;
            if (i5 == 0) {
                i4 = i2 / 24;
                i2 = i5;
            }
        }
        if (!z) {
            if (i3 > 0) {
                string = resources.getString(2131886554, toDigits(i3, CalendarConstants.digits));
            } else {
                string = "";
            }
            if (i2 > 0) {
                string2 = resources.getString(2131886553, toDigits(i2, CalendarConstants.digits));
            } else {
                string2 = "";
            }
            String string3 = i4 > 0 ? resources.getString(2131886552, toDigits(i4, CalendarConstants.digits)) : "";
            // Parts run largest to smallest and empty ones are dropped before joining with spaces,
            // e.g. 90 minutes gives the hour text followed by the minute text.
            String[] strArr = {string3, string2, string};
            ArrayList arrayList = new ArrayList();
            for (Object obj : ArrayUtils.asList(strArr)) {
                if (((String) obj).length() > 0) {
                    arrayList.add(obj);
                }
            }
            return CollectionUtils.joinToString(arrayList, " ", null, null, null, 62);
        }
        // In right-to-left layouts each part is paired with a plural resource, zero counts are
        // removed, and the rest are joined with the locale's list separator through
        // QuantityFormatter.
        Pair[] pairs = {new Pair(2131755009, Integer.valueOf(i4)), new Pair(2131755010, Integer.valueOf(i2)), new Pair(2131755011, Integer.valueOf(i3))};
        ArrayList arrayList = new ArrayList();
        for (Object obj : ArrayUtils.asList(pairs)) {
            if (((Number) ((Pair) obj).second).intValue() != 0) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.joinToString(arrayList, CalendarConstants.listSeparator, null, null, new QuantityFormatter(resources, 0), 30);
    }

    /**
     * Zero-pads to at least two digits before localizing, e.g. 7 becomes "07" and then each digit
     * is mapped.
     */
    public static String formatTwoDigits(int i) {
        char[] cArr = CalendarConstants.digits;
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        return localizeDigits(format, cArr);
    }

    public static final String toDigits(int i, char[] cArr) {
        return localizeDigits(String.valueOf(i), cArr);
    }

    /**
     * Replaces each character that has a numeric value with the matching entry of cArr; characters
     * with no numeric value or one beyond the array length are kept as they are. The early return
     * checks the global digit set, not cArr.
     */
    public static final String localizeDigits(String str, char[] cArr) {
        char[] cArr2 = CalendarConstants.digits;
        // Latin digits need no conversion
        if (cArr2 == AppLanguage.ENGLISH_DIGITS) {
            return str;
        }
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            int numericValue = Character.getNumericValue(charAt);
            // getNumericValue gives -1 for non-digits, so punctuation and spaces pass through
            // unchanged.
            Character valueOf = (numericValue < 0 || numericValue >= cArr.length) ? null : Character.valueOf(cArr[numericValue]);
            if (valueOf != null) {
                charAt = valueOf.charValue();
            }
            arrayList.add(Character.valueOf(charAt));
        }
        return CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
    }

    public static final FirebaseAnalytics getAnalytics(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        return firebaseAnalytics;
    }

    /**
     * Opens the package-named preferences file in private mode; every preference helper here works
     * on this same file.
     */
    public static final SharedPreferences getPreferences(Context context) {
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        return defaultSharedPreferences;
    }

    /**
     * Counts days from the stored first-open day number to today. When the key is missing the
     * default is today's day number, computed from a GregorianCalendar rather than the Date.
     */
    public static final long daysSinceFirstOpen(SharedPreferences sharedPreferences) {
        long jdn = DateUtils.toJdn(new Date());
        Date date = new Date();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return jdn - sharedPreferences.getLong("first_open_jdn", DateUtils.toJulianDay(calendar).jdn());
    }

    /**
     * Returns the stored day number as a JulianDay, using -1 as the missing marker, so a stored -1
     * also reads back as null.
     */
    public static final JulianDay readDatePref(SharedPreferences sharedPreferences, String str) {
        long j = sharedPreferences.getLong(str, -1L);
        Long valueOf = Long.valueOf(j);
        if (j == -1) {
            valueOf = null;
        }
        if (valueOf != null) {
            return new JulianDay(valueOf.longValue());
        }
        return null;
    }

    /**
     * Picks the plural form of resource i for count i2 and fills it with the count in localized
     * digits.
     */
    public static final String getQuantityText(Context context, int i, int i2) {
        String quantityString = context.getResources().getQuantityString(i, i2, toDigits(i2, CalendarConstants.digits));
        return quantityString;
    }

    public static final boolean isTransparentBackground(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean("WidgetsTransparentBackground", false);
    }

    public static final Typeface getCustomTypeface(Context context) {
        return ResourcesCompat.getFont(context, 2131230723);
    }

    /**
     * Compares the stored latest version code against 22; a missing key reads as 0 and gives
     * false.
     */
    public static final boolean hasNewerVersion(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt("latest_version_code", 0) > 22;
    }

    /**
     * Returns the day the update note was last logged by logUpdateNote, or null when the stored
     * value is 0 or below.
     */
    public static final Long getUpdateNoteJdn(SharedPreferences sharedPreferences) {
        long j = sharedPreferences.getLong("update_note_jdn", 0L);
        Long valueOf = Long.valueOf(j);
        if (j > 0) {
            return valueOf;
        }
        return null;
    }

    /**
     * Stores and returns the counter plus one; the write is applied asynchronously, and the first
     * call for a key returns 1.
     */
    public static final int incrementCounter(SharedPreferences sharedPreferences, String str) {
        int i = sharedPreferences.getInt(str, 0) + 1;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(str, i);
        edit.apply();
        return i;
    }

    /**
     * The offset counts as stale when it was set more than 30 days ago; a missing date uses
     * Integer.MAX_VALUE so it is always stale.
     */
    public static final boolean isIslamicOffsetStale(SharedPreferences sharedPreferences) {
        int julianDay;
        JulianDay readDatePref = readDatePref(sharedPreferences, "islamic_offset_set_date");
        if (readDatePref != null) {
            long j = readDatePref.jdn;
            Date date = new Date();
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            julianDay = (int) (DateUtils.toJulianDay(calendar).jdn() - j);
        } else {
            julianDay = Integer.MAX_VALUE;
        }
        return julianDay > 30;
    }

    /**
     * Wraps exactly twelve values in a list, keeping argument order.
     */
    public static final List toList(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12) {
        return ArrayUtils.asList(new Object[]{obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9, obj10, obj11, obj12});
    }

    /**
     * Hands the event name and parameters to the analytics SDK object held in the instance; a null
     * bundle sends the event without parameters.
     */
    public static final void logEvent(FirebaseAnalytics firebaseAnalytics, String str, Bundle bundle) {
        l0_2 sdk = firebaseAnalytics.a;
        sdk.a(new f0_2(sdk, null, str, bundle, false));
    }

    /**
     * Logs the exception locally, attaches each pair to the crash report as a string custom key,
     * then records the exception, so the keys are set before the report is made.
     */
    public static final void logHandledException(Throwable th, Pair... pairs) {
        Log.e("PersianCalendar", "Handled Exception", th);
        for (Pair pair : pairs) {
            String str = (String) pair.first;
            Object obj = pair.second;
            if (obj instanceof String) {
                FirebaseCrashlytics.getInstance().setCustomKey(str, (String) obj);
            } else if (obj instanceof Integer) {
                FirebaseCrashlytics crashlyticsHelper = FirebaseCrashlytics.getInstance();
                String num = Integer.toString(((Number) obj).intValue());
                crashlyticsHelper.setCustomKey(str, num);
            } else if (obj instanceof Long) {
                FirebaseCrashlytics crashlyticsHelper2 = FirebaseCrashlytics.getInstance();
                String l = Long.toString(((Number) obj).longValue());
                crashlyticsHelper2.setCustomKey(str, l);
            } else if (obj instanceof Double) {
                FirebaseCrashlytics crashlyticsHelper3 = FirebaseCrashlytics.getInstance();
                String d = Double.toString(((Number) obj).doubleValue());
                crashlyticsHelper3.setCustomKey(str, d);
            } else if (obj instanceof Boolean) {
                FirebaseCrashlytics crashlyticsHelper4 = FirebaseCrashlytics.getInstance();
                String bool = Boolean.toString(((Boolean) obj).booleanValue());
                crashlyticsHelper4.setCustomKey(str, bool);
            } else {
                // Any other type, null included, is stored using String.valueOf.
                FirebaseCrashlytics crashlyticsHelper5 = FirebaseCrashlytics.getInstance();
                String valueOf = String.valueOf(obj);
                crashlyticsHelper5.setCustomKey(str, valueOf);
            }
        }
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    /**
     * Reports the exception with no custom keys.
     */
    public static void logException(Exception exception) {
        logHandledException(exception);
    }

    /**
     * Increments the stored switch count first, so the logged bucket already includes this switch.
     */
    public static final void logSwitchView(FirebaseAnalytics firebaseAnalytics, Context context, boolean z) {
        int incrementCounter = incrementCounter(getPreferences(context), "switch_count");
        Bundle bundle = new Bundle();
        bundle.putBoolean("switch_back", z);
        bundle.putString("switch_count", countBucket(incrementCounter));
        logEvent(firebaseAnalytics, "switch_to_agenda_view", bundle);
    }

    /**
     * Stores today's day number under update_note_jdn, which getUpdateNoteJdn later reads, then
     * logs the event.
     */
    public static final void logUpdateNote(FirebaseAnalytics firebaseAnalytics, Activity2 activity2) {
        SharedPreferences preferences = getPreferences(activity2);
        long jdn = DateUtils.toJdn(new Date());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("update_note_jdn", jdn);
        edit.apply();
        logEvent(firebaseAnalytics, "update_note", null);
    }

    /**
     * Formats a day number as a short weekday-and-date string. Gregorian dates use the device's
     * date field order and SimpleDateFormat; other calendar types build the text from
     * CalendarConstants week day names, day number and month name.
     */
    public static final String formatDate(long j, CalendarType calendarType, Context context) {
        if (calendarType == CalendarType.GREGORIAN) {
            Calendar calendar = JulianDay.toGregorianCalendar(j);
            char[] dateFormatOrder = DateFormat.getDateFormatOrder(context);
            // Joins the locale's date field order, e.g. "d, M, y"
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            for (char c : dateFormatOrder) {
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(c);
            }
            builder.append("");
            String order = builder.toString();
            // Only a day-first order selects the "E, d MMM" pattern; every other order, including
            // "M, d, y", uses "E, MMM d".
            String pattern = !Objects.equals(order, "M, d, y") && Objects.equals(order, "d, M, y") ? "E, d MMM" : "E, MMM d";
            Locale locale = Locale.getDefault();
            String formatted = new SimpleDateFormat(pattern, locale).format(calendar.getTime());
            return formatted;
        }
        BaseCalendar date = JulianDay.toCalendar(j, calendarType);
        // The weekday name is looked up by the day-of-week index derived from the same day number.
        String weekDay = (String) CalendarConstants.weekDays.get(JulianDay.dayOfWeek(j));
        String comma = CalendarConstants.comma;
        int ordinal = CalendarConstants.language.ordinal();
        // Some languages put the month name before the day number
        return weekDay + comma + " " + String.format(ordinal != 15 && ordinal != 16 ? "%1$s %2$s" : "%2$s %1$s",
                Arrays.copyOf(new Object[]{toDigits(date.dayOfMonth, CalendarConstants.digits), DateUtils.monthName(date)}, 2));
    }

    /**
     * Enqueues the daily update worker as the unique periodic work "update". Any exception while
     * getting the work manager or enqueueing is captured as a failure result and logged, not
     * rethrown.
     */
    public static final void scheduleUpdateWork(Context context) {
        Object result;
        try {
            WorkManager workManager = WorkManager.getInstance(context);
            TimeUnit unit = TimeUnit.HOURS;
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UpdateWorker.class, 24, unit).build();
            result = workManager.enqueueUniquePeriodicWork("update", ExistingPeriodicWorkPolicy.UPDATE, request);
        } catch (Throwable th) {
            result = MathUtils.createFailure(th);
        }
        Throwable th = MathUtils.exceptionOrNull(result);
        if (th != null) {
            Log.e("PersianCalendar", "Handled Exception", th);
        }
    }

    /** The app's preferences; other screens' names for getPreferences. */
    public static SharedPreferences prefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences preferences(Context context) {
        return getPreferences(context);
    }

    public static FirebaseAnalytics analytics(Context context) {
        return getAnalytics(context);
    }

    public static String formatNumber(int i, char[] cArr) {
        return toDigits(i, cArr);
    }

    public static String quantityString(Context context, int i, int i2) {
        return getQuantityText(context, i, i2);
    }

    public static String dayCountDimension(int i) {
        return countBucket(i);
    }

    public static long installAgeDays(SharedPreferences sharedPreferences) {
        return daysSinceFirstOpen(sharedPreferences);
    }

    public static boolean hasPendingUpdate(SharedPreferences sharedPreferences) {
        return hasNewerVersion(sharedPreferences);
    }

    public static Long lastUpdateDismissJdn(SharedPreferences sharedPreferences) {
        return getUpdateNoteJdn(sharedPreferences);
    }

    public static boolean getWidgetSetting(SharedPreferences sharedPreferences) {
        return isTransparentBackground(sharedPreferences);
    }

    /** Redraws the app's home-screen widgets. */
    public static void refreshWidgets(Context context) {
        ActivityHelper.refreshWidgets(context, false);
    }

    /** The day an in-app review was last asked for, or null when it never was. */
    public static Long lastRequestReviewJdn(SharedPreferences sharedPreferences) {
        JulianDay julianDay = readDatePref(sharedPreferences, "last_request_review_jdn");
        return julianDay != null ? Long.valueOf(julianDay.jdn) : null;
    }

    /** The engagement points as an analytics label, bucketed like the counters. */
    public static String engagementLevel(int i) {
        return countBucket(i);
    }

    public static boolean isDeveloperMode(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean("developer_mode", false);
    }
}
