/*
 * Library branch of ConstraintNetworkCallback, moved out unchanged: kind 0 is WorkManager's
 * NetworkStateTracker24 callback (internal to androidx.work), which the served WorkManager holds.
 * Left out of the build (build-excluded.txt); kind 1, the app's connectivity listener, is built.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import network.NetworkState;

public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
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
