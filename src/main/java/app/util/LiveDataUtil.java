/*
 * Runs an action on a view once, just before the view is next drawn, under the name the add-event
 * steps call it by (AndroidX OneShotPreDrawListener).
 */
package app.util;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class LiveDataUtil {

    private LiveDataUtil() {
    }

    /** Runs action once before view's next draw. */
    public static void bind(View view, Runnable action) {
        OneShotPreDrawListener.add(view, action);
    }
}
