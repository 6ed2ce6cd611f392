/*
 * The main activity's network watch: the connectivity manager, the task to run when a network
 * with internet access comes up, and the callback that runs it. The activity registers the
 * callback in onStart and removes it in onStop.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import app.constraints.ConstraintNetworkCallback;

import handlers.StartupTask;

public final class ResultPair {
    /** ConnectivityManager of the context given. */
    public final Object connectivityManager;
    /** StartupTask that the callback runs. */
    public final Object task;
    /** ConstraintNetworkCallback of kind 1 with this pair as its owner. */
    public final Object networkCallback;

    public ResultPair(Context context, StartupTask task) {
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.task = task;
        this.networkCallback = new ConstraintNetworkCallback(1, this);
    }
}
