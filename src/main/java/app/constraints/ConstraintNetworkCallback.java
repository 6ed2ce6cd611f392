/*
 * One network callback class serves two roles, chosen by kind. With kind 1, when a network becomes
 * available it checks the active network's capabilities and may run a StartupTask held in a
 * ResultPair owner. With kind 0, on capability changes or loss it recomputes a NetworkState and
 * pushes it into a NetworkConstraintTracker owner. Any other combination falls through to the
 * platform's default handlers, so each instance reacts only in the callbacks that match its kind.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import holders.ResultPair;

import network.NetworkState;

import handlers.StartupTask;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import runtime.Intrinsics;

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
                    ((StartupTask)resultPair.task).run();
                }
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("network", network);
                Intrinsics.checkNotNullParameter("capabilities", networkCapabilities);
                WorkLogger workLogger = WorkLogger.getInstance();
                String tag = NetworkStateTracker.tag;
                networkCapabilities.toString();
                workLogger.getClass();
                NetworkConstraintTracker networkConstraintTracker = (NetworkConstraintTracker)owner;
                // On API 28 and later the state is built straight from the delivered capabilities,
                // filling the same four slots getNetworkState fills (connected, validated,
                // metered, not roaming), with metered taken as the absence of capability 11. Older
                // releases query the ConnectivityManager instead.
                NetworkState networkState = Build.VERSION.SDK_INT >= 28 ? new NetworkState(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18)) : NetworkStateTracker.getNetworkState(networkConstraintTracker.connectivityManager);
                networkConstraintTracker.updateState(networkState);
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("network", network);
                WorkLogger workLogger = WorkLogger.getInstance();
                String tag = NetworkStateTracker.tag;
                workLogger.getClass();
                NetworkConstraintTracker networkConstraintTracker = (NetworkConstraintTracker)owner;
                // A loss delivers no capabilities, so the state is always rebuilt from the
                // ConnectivityManager's current active network, which may already be a different
                // network.
                networkConstraintTracker.updateState(NetworkStateTracker.getNetworkState(networkConstraintTracker.connectivityManager));
                break;
            default:
                super.onLost(network);
                break;
        }
    }
}
