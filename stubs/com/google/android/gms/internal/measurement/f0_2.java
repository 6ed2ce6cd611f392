/*
 * Stand-in for Firebase Analytics' log-event operation (outside service): records the event on its
 * measurement client when the client runs it.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f0_2 implements Runnable {
    /** Client that records the event. */
    public final l0_2 client;
    /** Event name and its parameters, or null. */
    public final String name;
    public final Bundle params;

    public f0_2(l0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void run() {
        this.client.events.add(new android.util.Pair<>(this.name, this.params));
    }
}
