/*
 * Animates the next layout change of a view group, under the name the add-event steps call it by
 * (AndroidX TransitionManager.beginDelayedTransition).
 */
package app.util;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class LayoutTransitions {

    private LayoutTransitions() {
    }

    /** Animates the group's next layout change with transition, or the default one when null. */
    public static void apply(ViewGroup group, Transition transition) {
        TransitionManager.beginDelayedTransition(group, transition);
    }
}
