/*
 * Dispatches on kind to one of a dozen unrelated callbacks, each reading target as a different
 * type. The callbacks cover the following: forwarding a clicked day to a pager's or overview's
 * click listener, selecting a month smoothly, saving the default duration, applying a new app
 * language, and turning a calendar cursor row into a ClockRangeEvent. kind and target are fixed at
 * construction, and invoke casts both without checking, so a mismatched pair fails with
 * ClassCastException only when it runs. Kinds 3 to 8 return Unit, while the others return a
 * computed object. The library branches merged into this class stand apart in
 * ActionFunction.lib.java.
 */
package app.calendar.functional;

import app.calendar.AppLanguage;
import app.calendar.ClockRangeEvent;
import app.calendar.HolidayTypes;
import app.calendar.JulianDay;
import app.calendar.overview.MonthOverviewView;
import app.calendar.pager.MonthPagerView;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import globals.CalendarConstants;
import app.theme.ColorPalette;
import app.theme.ColorScheme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import collections.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import ir.milara.ui.calendar.calendarpager.WeeksPager;
import ir.milara.ui.settings.DurationSettingScreen;
import ir.milara.ui.settings.LanguageSettingScreen;

public final class ActionFunction implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    /**
     * Its runtime type must match kind: for example, a MonthPagerView for kind 3 or a
     * Cursor-reading ColorPalette for kind 9.
     */
    public final Object target;

    public ActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                u4.Intrinsics.checkNotNullParameter("it", obj);
                return ((Function0) this.target).invoke();
            // Kinds 3, 5 and 6 do the same thing for three different views: they pass the clicked
            // JulianDay straight to the view's own onDayClicked callback.
            case 3:
                ((MonthPagerView) this.target).getOnDayClicked().invoke((JulianDay) obj);
                return unit;
            case 4:
                Integer offset = (Integer) obj;
                MonthNamePager.selectMonthSmooth((MonthNamePager) this.target, offset);
                return unit;
            case 5:
                ((WeeksPager) this.target).getOnDayClicked().invoke((JulianDay) obj);
                return unit;
            case 6:
                ((MonthOverviewView) this.target).getOnDayClicked().invoke((JulianDay) obj);
                return unit;
            case 7:
                DurationSettingScreen durationSettingScreen = (DurationSettingScreen) this.target;
                // Unboxing throws NullPointerException on a null argument before anything is
                // written.
                int intValue = ((Integer) obj).intValue();
                SharedPreferences.Editor edit = CalendarUtils.getPreferences(durationSettingScreen.requireActivity()).edit();
                edit.putInt("DefaultDuration", intValue);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
                return unit;
            case 8:
                LanguageSettingScreen languageSettingScreen = (LanguageSettingScreen) this.target;
                AppLanguage appLanguage = (AppLanguage) obj;
                u4.Intrinsics.checkNotNullParameter("language", appLanguage);
                Context context = languageSettingScreen.getContext();
                // Analytics is logged only when getContext() yields a context, but the preference
                // changes below are written either way.
                if (context != null) {
                    FirebaseAnalytics analytics = CalendarUtils.getAnalytics(context);
                    // Records the transition as "old -> new", built from the current and chosen
                    // language codes.
                    String languageChange = CalendarConstants.current.languageCode + " -> " + appLanguage.code;
                    u4.Intrinsics.checkNotNullParameter("languageCode", languageChange);
                    Bundle bundle = new Bundle();
                    bundle.putString("language_code", languageChange);
                    CalendarUtils.logEvent(analytics, "change_app_language", bundle);
                }
                SharedPreferences preferences = CalendarUtils.getPreferences(languageSettingScreen.requireActivity());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("AppLanguage", appLanguage.storageKey);
                // PersianDigits is true unless the chosen language is one of the nine listed: for
                // example, EN stores false and FA stores true.
                editor.putBoolean("PersianDigits", !CollectionUtils.listOf(new AppLanguage[]{AppLanguage.EN, AppLanguage.JA, AppLanguage.ZH, AppLanguage.FR, AppLanguage.ES, AppLanguage.RU, AppLanguage.TR, AppLanguage.KU, AppLanguage.TG}).contains(appLanguage));
                // Holiday types are chosen first match wins: FA_AF or PS get the Afghan set, FA
                // gets the Persian set, any other language with holidays gets the default set, and
                // otherwise the stored set is left untouched.
                if (CollectionUtils.listOf(new AppLanguage[]{AppLanguage.FA_AF, AppLanguage.PS}).contains(appLanguage)) {
                    new HolidayTypes(preferences, appLanguage, kotlin.collections.EmptySet.INSTANCE);
                    editor.putStringSet("holiday_types", HolidayTypes.AFGHAN_TYPES);
                } else if (CollectionUtils.listOf(AppLanguage.FA).contains(appLanguage)) {
                    new HolidayTypes(preferences, appLanguage, kotlin.collections.EmptySet.INSTANCE);
                    editor.putStringSet("holiday_types", HolidayTypes.PERSIAN_TYPES);
                } else if (appLanguage.hasHolidays()) {
                    editor.putStringSet("holiday_types", HolidayTypes.DEFAULT_TYPES);
                }
                editor.putString("WeekStart", appLanguage.getWeekStart());
                editor.putStringSet("WeekEnds", appLanguage.getWeekEnds());
                // All of these keys go through one editor, so they are applied together in a
                // single apply.
                editor.apply();
                Activity activity = languageSettingScreen.getActivity();
                // The activity is recreated only when getActivity() returns one; the preferences
                // above are already applied either way.
                if (activity != null) {
                    activity.recreate();
                }
                return unit;
            case 9:
                ColorPalette colorPalette = (ColorPalette) this.target;
                // Columns are read by position: 0 id, 1 title, 2 description, 3 start, 4 end, 5
                // all-day flag as text, 6 event colour, 7 calendar colour.
                Cursor cursor = (Cursor) obj;
                u4.Intrinsics.checkNotNullParameter("it", cursor);
                int eventId = cursor.getInt(0);
                String title = cursor.getString(1);
                String description = "";
                // A null title or description becomes an empty string, so the event never carries
                // null text.
                if (title == null) {
                    title = "";
                }
                String rawDescription = cursor.getString(2);
                if (rawDescription != null) {
                    description = DateUtils.Cleanup.PATTERN.matcher(rawDescription).replaceAll("");
                    u4.Intrinsics.checkNotNullExpressionValue("replaceAll(...)", description);
                }
                long start = cursor.getLong(3);
                long end = cursor.getLong(4);
                int colorIndex = cursor.getInt(6);
                Integer eventColor = Integer.valueOf(colorIndex);
                Integer calendarColor = Integer.valueOf(cursor.getInt(7));
                // Throws NullPointerException here if the target palette is null, before any
                // colour lookup.
                colorPalette.getClass();
                ColorScheme colorScheme;
                // An event colour below 1 means the event has none of its own. For example, event
                // colour 0 with calendar colour 5 looks up 5, and if no scheme matches, the
                // palette's own scheme is used.
                if (colorIndex < 1) {
                    colorScheme = ColorScheme.fromId(calendarColor);
                    if (colorScheme == null) {
                        colorScheme = colorPalette.scheme;
                    }
                } else {
                    colorScheme = ColorScheme.fromId(eventColor);
                }
                int colorCategory = colorPalette.getColor(colorScheme);
                boolean allDay = u4.Intrinsics.areEqual(cursor.getString(5), "1");
                return new ClockRangeEvent(title, false, eventId, description, start, end, colorCategory, allDay);
        }
        return unit;
    }
}
