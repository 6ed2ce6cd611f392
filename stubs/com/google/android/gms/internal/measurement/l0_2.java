/*
 * Stand-in for Firebase Analytics' measurement client (outside service): runs each queued
 * operation at once on the caller's thread and keeps the logged events in memory; nothing is sent.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    /** Events logged so far, oldest first: name with its parameters (null when none were given). */
    public final List<android.util.Pair<String, Bundle>> events = new ArrayList<>();

    /** Runs one operation of the client. */
    public final void a(Runnable operation) {
        operation.run();
    }
}
