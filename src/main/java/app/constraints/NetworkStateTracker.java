/*
 * Provides a shared log tag and a helper that snapshots the active network into a NetworkState
 * with four flags: connected, validated, metered and not roaming. Every flag is read from the
 * ConnectivityManager's view of the active network.
 */
package app.constraints;

import app.compat.work.WorkLogger;

import network.NetworkState;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import u4.Intrinsics;

public abstract class NetworkStateTracker {
    public static final String tag;

    static {
        String prefixedTag = WorkLogger.tagWithPrefix("NetworkStateTracker");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(\"NetworkStateTracker\")", prefixedTag);
        tag = prefixedTag;
    }

    /**
     * With no active network, connected and notRoaming are false and validated ends up false.
     * Metered still comes from isActiveNetworkMetered.
     */
    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        boolean validated;
        Intrinsics.checkNotNullParameter("<this>", connectivityManager);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean notRoaming = false;
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // A SecurityException from the capability lookup is logged and treated as not
            // validated, so a snapshot is still returned.
            validated = networkCapabilities != null ? networkCapabilities.hasCapability(16) : false;
        } catch (SecurityException e) {
            WorkLogger.getInstance().error(tag, "Unable to validate active network", e);
            validated = false;
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
            notRoaming = true;
        }
        return new NetworkState(connected, validated, isActiveNetworkMetered, notRoaming);
    }
}
