/*
 * Handles an update-check result for the main activity. A zero response starts a second
 * asynchronous "update state" operation on the activity's helper; any other response disposes that
 * helper.
 */
package handlers;

import app.tasks2.DispatchRunnable;

import myket.MyketHelper;
import myket.MyketResult;

import android.os.Handler;

import ir.milara.ui.MainActivity;

public final class UpdateChecker {
    public final MainActivity activity;

    public UpdateChecker(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onSetupFinished(MyketResult result) {
        int i = MainActivity.DEFAULT_VALUE;
        if (result.response == 0) {
            MainActivity mainActivity = this.activity;
            MyketHelper myketHelper = mainActivity.myketHelper;
            if (myketHelper == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("myketHelper");
                throw null;
            }
            UpdateChecker listener = new UpdateChecker(mainActivity);
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one; the worker thread receives this handler and a fresh
            // UpdateChecker for the same activity.
            Handler handler = new Handler();
            myketHelper.checkNotDisposed();
            // Only one async operation may run on the helper at a time
            if (myketHelper.asyncInProgress) {
                throw new IllegalStateException("Can't start async operation (update state) because another async operation("
                        + myketHelper.asyncOperation + ") is in progress.");
            }
            // The name and busy flag are set before the thread starts, so a second call made while
            // the operation runs hits the exception above instead of starting another operation.
            myketHelper.asyncOperation = "update state";
            myketHelper.asyncInProgress = true;
            new Thread(new DispatchRunnable(myketHelper, handler, listener)).start();
            return;
        }
        MyketHelper myketHelper2 = this.activity.myketHelper;
        if (myketHelper2 != null) {
            myketHelper2.dispose();
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("myketHelper");
            throw null;
        }
    }
}
