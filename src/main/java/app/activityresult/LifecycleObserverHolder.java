/*
 * The observers list starts empty and is a raw ArrayList, so nothing checks its element type; the
 * lifecycle is fixed at construction.
 */
package app.activityresult;

import androidx.lifecycle.A_2;

import java.util.ArrayList;

import u4.Intrinsics;

/** Holds a lifecycle together with the observers registered on it. */
public final class LifecycleObserverHolder {

    public final A_2 lifecycle;
    public final ArrayList observers;

    public LifecycleObserverHolder(A_2 lifecycle) {
        Intrinsics.checkNotNullParameter("lifecycle", lifecycle);
        this.lifecycle = lifecycle;
        this.observers = new ArrayList<>();
    }
}
