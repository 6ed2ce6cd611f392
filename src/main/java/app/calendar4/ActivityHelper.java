/*
 * Keeps the app's outside surfaces up to date: asks every home-screen widget of the app to redraw,
 * starts or stops the service that follows date and time changes (on while the "NotifyDate"
 * preference is), and builds the pending intent the quick-settings tile opens the app with.
 */
package app.calendar4;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import globals.CalendarConstants;

import ir.milara.service.ApplicationService;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Sends each widget provider of the app an update for its widgets. With reload the settings
     * are read again first, since a date or time zone change moves the day the widgets show.
     */
    public static void refreshWidgets(Context context, boolean reload) {
        if (reload) {
            CalendarConstants.updateSettings(context);
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (!info.provider.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(info.provider);
            if (ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(info.provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }

    public static void refresh(Context context, boolean reload) {
        refreshWidgets(context, reload);
    }

    public static PendingIntent getLaunchPendingIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Starts the date service when the date notification is on. */
    public static void startServices(Context context) {
        if (CalendarConstants.notifyDate) {
            try {
                context.startService(new Intent(context, ApplicationService.class));
            } catch (IllegalStateException e) {
                // Background starts are refused on newer systems; the next foreground start retries.
            }
        }
    }

    /**
     * Stops the service when the date notification was turned off, starts it when on, and
     * redraws the widgets; force also reloads the settings the widgets read.
     */
    public static void updateServices(Context context, boolean force) {
        if (CalendarConstants.notifyDate) {
            startServices(context);
        } else {
            context.stopService(new Intent(context, ApplicationService.class));
        }
        refreshWidgets(context, force);
    }
}
