/*
 * End of a message bar's fade-out: once the dimmed overlay has faded, it leaves its parent and
 * the bar is dismissed. A bar without an action button runs its callback here, so dismissing it
 * counts as taking it; with an action button the callback runs only from that button.
 */
package app.compat.work;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

public final class FadeOutEndAction implements Runnable {
    public final View view;
    public final ViewGroup parent;
    /** The action text given with the bar; null when the bar has no action button. */
    public final Integer duration;
    public final Snackbar host;
    public final Function0 onEnd;

    public FadeOutEndAction(View view, ViewGroup parent, Integer duration, Snackbar host, Function0 onEnd) {
        this.view = view;
        this.parent = parent;
        this.duration = duration;
        this.host = host;
        this.onEnd = onEnd;
    }

    @Override
    public final void run() {
        this.parent.removeView(this.view);
        this.host.dismiss();
        if (this.duration == null && this.onEnd != null) {
            this.onEnd.invoke();
        }
    }
}
