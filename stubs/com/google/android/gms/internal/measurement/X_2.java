/*
 * Stand-in for a Firebase Analytics measurement-client operation that carries no data (outside
 * service): the app queues it at start; with nothing sent anywhere it has nothing to do.
 */
package com.google.android.gms.internal.measurement;

public final class X_2 implements Runnable {
    /** Client the operation was queued on. */
    public final l0_2 client;

    public X_2(l0_2 client) {
        this.client = client;
    }

    @Override
    public final void run() {
    }
}
