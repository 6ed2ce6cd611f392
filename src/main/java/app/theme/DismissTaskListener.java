/*
 * Runs an UpdateActionTask whenever the dialog it is attached to is dismissed, ignoring the value
 * get returns.
 */
package app.theme;

import android.content.DialogInterface;

public final class DismissTaskListener implements DialogInterface.OnDismissListener {
    public final UpdateActionTask task;

    public DismissTaskListener(UpdateActionTask task) {
        this.task = task;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.task.get();
    }
}
