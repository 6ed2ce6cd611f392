/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics, outside service).
 * One instance per process, holding the measurement client that the app hands its events to; the
 * client records them in memory and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.l0_2;

public final class FirebaseAnalytics {
    /** The one instance, made on first use. */
    private static FirebaseAnalytics instance;
    /** Measurement client that runs the operations the app queues (logEvent and the like). */
    public final l0_2 a;

    private FirebaseAnalytics(l0_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new l0_2());
        }
        return instance;
    }
}
