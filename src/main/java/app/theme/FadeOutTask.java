/*
 * Fades a view out and passes the remaining work to FadeOutEndAction once the fade ends. get
 * starts a fixed 150 ms alpha animation to 0 on view. It hands the same view, parent, duration,
 * host and onEnd to the end action, so the duration field never changes how long the fade takes.
 */
package app.theme;

import android.view.View;
import android.view.ViewGroup;

import app.compat.work.FadeOutEndAction;
import core.Unit;
import functions.ValueSupplier;
import snackbar.Snackbar;

public final class FadeOutTask implements ValueSupplier {
    public final View view;
    public final ViewGroup parent;
    public final Snackbar host;
    public final Integer duration;
    public final ValueSupplier onEnd;

    public FadeOutTask(View view, ViewGroup parent, Integer duration, Snackbar host, ValueSupplier onEnd) {
        this.view = view;
        this.parent = parent;
        this.host = host;
        this.duration = duration;
        this.onEnd = onEnd;
    }

    @Override
    public final Object get() {
        View view = this.view;
        view.animate().alpha(0.0f).setDuration(150L)
                .withEndAction(new FadeOutEndAction(view, this.parent,
                        this.duration, this.host, this.onEnd))
                .start();
        return Unit.INSTANCE;
    }
}
