/*
 * Reports a dismissal of the rating dialog to the callback as SurveyAnswer.DISMISS. The report is
 * made only while the DialogState's handled flag is false, so once handled is set, a dismissal
 * sends nothing.
 */
package app.theme;

import android.content.DialogInterface;

import app.reviewflow.DispatchLambda;
import runtime.DialogState;

public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    public final DialogState dialog;
    public final DispatchLambda callback;

    public RatingDismissListener(DialogState dialog, DispatchLambda callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean z = this.dialog.handled;
        if (!z) {
            DispatchLambda callback = this.callback;
            SurveyAnswer answer = SurveyAnswer.DISMISS;
            callback.invoke(answer);
        }
    }
}
