/*
 * Runs once when the application process starts, before any of its activities, services or
 * receivers. It initializes CalendarConstants, applies the locale through CalendarUtils, then sets
 * up reminders and widgets, all with the application context.
 */
package ir.milara;

import globals.CalendarConstants;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import app.calendar4.CalendarUtils;

import u4.Intrinsics;

public final class MainApplication extends Application implements Configuration.Provider {

    /**
     * WorkManager starts on demand with this configuration, the library's defaults, as its
     * start-up initializer gives it where the library's manifest is merged.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        CalendarConstants.initCalendar(applicationContext);
        CalendarUtils.applyLocale(applicationContext);
        CalendarConstants.initReminders(applicationContext);
        CalendarConstants.initWidgets(applicationContext);
    }
}
