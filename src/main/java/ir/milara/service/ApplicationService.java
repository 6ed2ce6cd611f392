/*
 * Unbound service that keeps widgets in step with the clock. Each start registers the shared
 * BroadcastReceivers instance for date, timezone, time-set and screen-on broadcasts, initializes
 * CalendarConstants and refreshes widgets. Destroy unregisters that same receiver, and any failure
 * there is logged rather than thrown.
 */
package ir.milara.service;

import E.DateUtils;

import globals.CalendarConstants;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.calendar4.ActivityHelper;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import results.MathUtils;

import u4.Intrinsics;

public final class ApplicationService extends Service {
    /**
     * Kept in a field so onDestroy can unregister the exact instance that onStartCommand
     * registered.
     */
    public final BroadcastReceivers receiver = new BroadcastReceivers();

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; returning null means clients can only start the service.
        return null;
    }

    @Override
    public final void onDestroy() {
        Object result;
        // unregisterReceiver throws if the receiver is not registered, for example when the
        // service is destroyed without ever having started; that failure is captured and logged.
        try {
            unregisterReceiver(receiver);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = MathUtils.createFailure(th);
        }
        Throwable error = MathUtils.exceptionOrNull(result);
        if (error != null) {
            DateUtils.logWarning("PersianCalendar", "Handled Exception", error, error);
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        new WeakReference<>(this);
        Intrinsics.checkNotNullParameter("message", ApplicationService.class.getName() + " start");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DATE_CHANGED");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        registerReceiver(receiver, intentFilter);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        CalendarConstants.initCalendar(applicationContext);
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext2);
        ActivityHelper.refreshWidgets(applicationContext2, true);
        return 1;
    }
}
