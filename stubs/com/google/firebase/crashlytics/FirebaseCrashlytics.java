/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics, outside
 * service). One instance per process; it keeps the custom keys and the recorded exceptions in
 * memory and logs each exception with its keys, sending nothing.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    /** Custom keys attached to the next reports. */
    public final Map<String, String> customKeys = new LinkedHashMap<>();
    /** Exceptions recorded so far, oldest first. */
    public final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.w("Crashlytics", "non-fatal " + customKeys, throwable);
    }
}
