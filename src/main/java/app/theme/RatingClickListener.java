/*
 * Turns a tap on a rating option into a SurveyAnswer and passes it, together with the DialogState,
 * the dialog controller and the callback, to C1_2.T. kind selects the answer: 0 and 1 give BAD, 2
 * and 3 give OK, 4 and 5 give AWESOME, and 6 or any other value gives HELP. Every branch reads the
 * same three fields and differs only in the answer, so changing the mapping means editing only the
 * answer assignments.
 */
package app.theme;

import android.view.View;

import app.reviewflow.DispatchLambda;
import com.google.android.gms.internal.measurement.C1_2;
import android.app.Dialog;
import runtime.DialogState;

public final class RatingClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogState dialog;
    public final Dialog controller;
    public final DispatchLambda callback;

    public RatingClickListener(DialogState dialog, Dialog controller, DispatchLambda callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Assigned in every branch just before the call, so each click reaches C1_2.T exactly
        // once.
        SurveyAnswer answer;
        switch (this.kind) {
            case 0: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.BAD;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            case 1: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.BAD;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            case 2: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                // Example: a listener built with kind 3 lands in the second pair and sends OK.
                answer = SurveyAnswer.OK;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            case 3: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.OK;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            case 4: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.AWESOME;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            case 5: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.AWESOME;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            case 6: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.HELP;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
            // Values outside 0 to 6 fall through to HELP, the same as 6, rather than failing.
            default: {
                Dialog dialogvar = this.controller;
                DispatchLambda lambdavar = this.callback;
                DialogState statevar = this.dialog;
                answer = SurveyAnswer.HELP;
                C1_2.T(statevar, dialogvar, lambdavar, answer);
                break;
            }
        }
    }
}
