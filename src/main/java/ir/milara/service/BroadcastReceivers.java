/*
 * Routes broadcasts either to widget refreshes or to scheduling of update work. Date and timezone
 * changes refresh widgets with true. Screen-on, time-set and BROADCAST_UPDATE_APP refresh them
 * with false. Boot, BROADCAST_RESTART_APP and phone-state events call
 * CalendarUtils.scheduleUpdateWork instead.
 */
package ir.milara.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;

public final class BroadcastReceivers extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context, a null intent or an intent without an action is ignored, as is any
        // action not listed below.
        if (context != null) {
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                switch (action) {
                    // Each case returns right after its single call, so exactly one handler runs
                    // per broadcast.
                    case "android.intent.action.DATE_CHANGED":
                        ActivityHelper.refreshWidgets(context, true);
                        return;
                    case "android.intent.action.SCREEN_ON":
                        ActivityHelper.refreshWidgets(context, false);
                        return;
                    case "android.intent.action.TIME_SET":
                        ActivityHelper.refreshWidgets(context, false);
                        return;
                    case "android.intent.action.TIMEZONE_CHANGED":
                        ActivityHelper.refreshWidgets(context, true);
                        return;
                    // These three actions share one path and do not refresh widgets directly.
                    case "android.intent.action.BOOT_COMPLETED":
                        CalendarUtils.scheduleUpdateWork(context);
                        return;
                    case "BROADCAST_RESTART_APP":
                        CalendarUtils.scheduleUpdateWork(context);
                        return;
                    case "android.intent.action.PHONE_STATE":
                        CalendarUtils.scheduleUpdateWork(context);
                        return;
                    case "BROADCAST_UPDATE_APP":
                        ActivityHelper.refreshWidgets(context, false);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
