/*
 * Supplies one of two actions, selected by kind. Kind 0 records an analytics event for an accepted
 * update and then calls C1_2.e with the activity. Any other kind schedules a TaskRunner built with
 * 17 on the window's decor view. DismissTaskListener calls get and discards the result.
 */
package app.theme;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.os.BundleKt;

import app.calendar4.CalendarUtils;
import app.ui.TaskRunner;
import base.Activity2;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.function.Supplier;
import kotlin.Pair;
import kotlin.Unit;

public final class UpdateActionTask implements Supplier<Object> {
    public final int kind;
    public final Activity2 activity;

    public UpdateActionTask(Activity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            case 0: {
                Activity2 context = this.activity;
                FirebaseAnalytics analytics = CalendarUtils.getAnalytics(context);
                Pair[] arr = new Pair[1];
                Boolean tVal = Boolean.TRUE;
                // The single pair force=true is turned into the Bundle sent as the event's
                // parameters.
                arr[0] = new Pair("force", tVal);
                Bundle bundle = BundleKt.bundleOf(arr);
                CalendarUtils.logEvent(analytics, "long_update_available_accepted", bundle);
                C1_2.e(context);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                final Activity activity = this.activity;
                final Window window = activity.getWindow();
                // An activity with no window, or a window with no decor view, schedules nothing
                // and returns null.
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        final TaskRunner runnable = new TaskRunner(17, activity);
                        final long delayMillis = 50L;
                        // View.postDelayed runs the task on the UI thread about 50 ms later. The
                        // same runnable is returned, so whoever receives it can pass it to
                        // removeCallbacks.
                        decor.postDelayed(runnable, delayMillis);
                        result = runnable;
                        break;
                    }
                }
                result = null;
                break;
            }
        }
        return result;
    }
}
