/*
 * Menu handler that changes which calendars the app shows and then reopens the day events. Variant
 * 0 makes calendarType the main calendar: it logs an analytics event, saves the type under
 * mainCalendarType with secondaryCalendarShown turned off, and reloads the settings. Any other
 * variant sets the alternative calendar: a null type removes secondaryCalendarShown, while a
 * non-null type turns it on and moves that type to the front of otherCalendarTypes. Both paths
 * call CalendarConstants.updateSettings after applying the edit, so the shared constants pick up
 * the new preferences.
 */
package app.calendar2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.calendar.CalendarType;
import collections.CollectionUtils;
import ir.milara.ui.calendar.CalendarScreen;
import app.dispatch.ListHelpers;
import globals.CalendarConstants;
import app.calendar4.CalendarUtils;

public final class CalendarTypeMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int variant;
    public final Context context;
    public final CalendarType calendarType;
    public final CalendarScreen screen;

    public CalendarTypeMenuListener(Context context, CalendarType calendarType, CalendarScreen calendarScreen, int variant) {
        this.variant = variant;
        this.context = context;
        this.calendarType = calendarType;
        this.screen = calendarScreen;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String typeName;
        switch (this.variant) {
            case 0:
                CalendarType calendarType = this.calendarType;
                Context context = this.context;
                // Context may be null here. Analytics and preferences are skipped in that case,
                // but updateSettings still receives the null context.
                if (context != null) {
                    FirebaseAnalytics analytics = CalendarUtils.getAnalytics(context);
                    String name = calendarType.name();
                    String languageCode = CalendarConstants.language.code;
                    Bundle bundle = new Bundle();
                    bundle.putString("calendar_type", name);
                    bundle.putString("language_code", languageCode);
                    CalendarUtils.logEvent(analytics, "change_main_calendar_type", bundle);
                }
                if (context != null) {
                    SharedPreferences preferences = CalendarUtils.getPreferences(context);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putBoolean("secondaryCalendarShown", false);
                    edit.putString("mainCalendarType", calendarType.name());
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so updateSettings reads the new values.
                    edit.apply();
                }
                CalendarConstants.updateSettings(context);
                this.screen.openDayEvents();
                return false;
            default:
                Context context2 = this.context;
                FirebaseAnalytics analytics2 = CalendarUtils.getAnalytics(context2);
                CalendarType calendarType2 = this.calendarType;
                // A null type is logged as "none".
                if (calendarType2 == null || (typeName = calendarType2.name()) == null) {
                    typeName = "none";
                }
                String languageCode2 = CalendarConstants.language.code;
                Bundle bundle2 = new Bundle();
                bundle2.putString("alternative_calendar_type", typeName);
                bundle2.putString("language_code", languageCode2);
                CalendarUtils.logEvent(analytics2, "change_alternative_calendar", bundle2);
                SharedPreferences preferences2 = CalendarUtils.getPreferences(context2);
                SharedPreferences.Editor edit2 = preferences2.edit();
                if (calendarType2 == null) {
                    // Removing the key instead of writing false leaves readers to fall back on
                    // their own default.
                    edit2.remove("secondaryCalendarShown");
                } else {
                    edit2.putBoolean("secondaryCalendarShown", true);
                    // The chosen type goes first, followed by the remaining other types
                    edit2.putString("otherCalendarTypes", CollectionUtils.joinToString(CollectionUtils.plus(ListHelpers.listOf(calendarType2), CollectionUtils.minus(CalendarConstants.otherCalendarTypes, calendarType2)), ",", null, null, null, 62));
                }
                edit2.apply();
                CalendarConstants.updateSettings(context2);
                this.screen.openDayEvents();
                return false;
        }
    }
}
