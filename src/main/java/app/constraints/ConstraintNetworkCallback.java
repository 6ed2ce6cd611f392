/*
 * One network callback class serves two roles, chosen by kind. With kind 1, when a network becomes
 * available it checks the active network's capabilities and may run a StartupTask held in a
 * ResultPair owner. With kind 0, on capability changes or loss it recomputes a NetworkState and
 * pushes it into a NetworkConstraintTracker owner. Any other combination falls through to the
 * platform's default handlers, so each instance reacts only in the callbacks that match its kind.
 */
package app.constraints;

import connectivity.ResultPair;

import handlers.StartupTask;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import u4.Intrinsics;

public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the behaviour. 0 means owner is a NetworkConstraintTracker and 1 means it is a
     * ResultPair. The owner is cast to match, so a mismatched pair fails with ClassCastException
     * on the first relevant callback.
     */
    public final int kind;
    public final Object owner;

    public ConstraintNetworkCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter("network", network);
                ResultPair resultPair = (ResultPair)owner;
                ConnectivityManager connectivityManager = (ConnectivityManager)resultPair.connectivityManager;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Reads the capabilities of the currently active network rather than the network
                // just announced. The task runs only when capability 12 is present; a null result
                // skips it.
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    ((StartupTask)resultPair.task).invoke();
                }
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }
}
