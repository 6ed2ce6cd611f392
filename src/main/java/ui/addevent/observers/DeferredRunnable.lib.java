/*
 * Library branches of DeferredRunnable, moved out unchanged: kind 1 is Material's
 * SwipeDismissBehavior.SettleRunnable and kind 3 androidx.lifecycle's
 * ServiceLifecycleDispatcher.DispatchRunnable. Left out of the build (build-excluded.txt).
 */
package ui.addevent.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.behavior.SwipeDismissBehavior;

import M.O_2;
import n2.e_2;
import S.d_2;

import java.util.WeakHashMap;

public final class DeferredRunnable implements Runnable {
    /**
     * Builds kind 1, with the behavior as argument and the dragged view as target.
     */
    public DeferredRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z3) {
        this.kind = 1;
        this.argument = swipeDismissBehavior;
        this.target = view;
        this.flag = z3;
    }

    public final void run() {
        switch (i) {
            case 1: {
                View view = (View) obj;
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj2;
                d_2 dragHelper = swipeDismissBehavior.o;
                // While dragHelper.g() returns true, the runnable reposts itself for the next
                // animation frame, so the listener runs only once that check turns false. A null
                // helper ends the loop at once.
                if (dragHelper != null && dragHelper.g()) {
                    WeakHashMap weakHashMap = O_2.a;
                    view.postOnAnimation(this);
                } else if (this.flag) {
                    e_2 listener = swipeDismissBehavior.p;
                    if (listener != null) {
                        listener.a(view);
                    }
                }
                return;
            }
            default:
                // The lifecycle event is dispatched only once.
                if (!this.flag) {
                    ((LifecycleRegistry) obj).handleLifecycleEvent((Lifecycle.Event) obj2);
                    this.flag = true;
                }
                return;
        }
    }

    /**
     * flag starts false, so the first run dispatches and later runs do nothing.
     */
    public DeferredRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.kind = 3;
        this.target = registry;
        this.argument = event;
    }
}
