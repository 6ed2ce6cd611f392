/*
 * Fades a view out and passes the remaining work to FadeOutEndAction once the fade ends. invoke
 * starts a fixed 150 ms alpha animation to 0 on view. It hands the same view, parent, duration,
 * host and onEnd to the end action, so the duration field never changes how long the fade takes.
 */
package app.theme;

import android.view.View;
import android.view.ViewGroup;

import app.compat.work.FadeOutEndAction;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FadeOutTask implements Function0 {
    public final View view;
    public final ViewGroup parent;
    public final Snackbar host;
    public final Integer duration;
    public final Function0 onEnd;

    public FadeOutTask(View view, ViewGroup parent, Integer duration, Snackbar host, Function0 onEnd) {
        this.view = view;
        this.parent = parent;
        this.host = host;
        this.duration = duration;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        view.animate().alpha(0.0f).setDuration(150L)
                .withEndAction(new FadeOutEndAction(view, this.parent,
                        this.duration, this.host, this.onEnd))
                .start();
        return Unit.INSTANCE;
    }
}
