/*
 * Runnable that forwards the values captured at construction to C1_2.P when run, so each run
 * passes the same info, handler, context, name, callback and ids.
 */
package app.theme;

import android.os.Handler;

import base.Activity2;
import binding.FeedbackBinding;
import com.google.android.gms.internal.measurement.C1_2;
import runtime.ResultCallback;

public final class DelayedPostTask implements Runnable {
    public final int delay;
    public final FeedbackBinding info;
    public final Handler handler;
    public final Activity2 context;
    public final String name;
    public final ResultCallback callback;
    public final int[] ids;

    public DelayedPostTask(int delay, FeedbackBinding info, Handler handler, Activity2 context,
                           String name, ResultCallback callback, int[] ids) {
        this.name = name;
        this.delay = delay;
        this.info = info;
        this.handler = handler;
        this.callback = callback;
        this.ids = ids;
        this.context = context;
    }

    @Override
    public final void run() {
        // The stored delay is passed on one higher than it was given: a task built with delay 2
        // passes 3. The field itself never changes, so running the same task twice passes 3 both
        // times.
        C1_2.P(
                this.delay + 1, this.info, this.handler, this.context,
                this.name, this.callback, this.ids);
    }
}
