/*
 * Click listener that starts the fade held in a FadeOutTask. Both branches of onClick call
 * task.invoke() and ignore its result, so kind does not change what a click does, and every click
 * starts a new fade.
 */
package app.theme;

import android.view.View;

public final class FadeOutClickListener implements View.OnClickListener {
    public final int kind;
    public final FadeOutTask task;

    public FadeOutClickListener(FadeOutTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FadeOutTask taskvar = this.task;
                taskvar.invoke();
                return;
            }
            default: {
                FadeOutTask taskvar = this.task;
                taskvar.invoke();
                return;
            }
        }
    }
}
