/*
 * Click listener that passes the text typed into the feedback input to one of two C1_2 helpers,
 * chosen by kind.
 */
package app.theme;

import android.text.Editable;
import android.view.View;

import base.Activity2;
import binding.FeedbackBinding;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackTextClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity2 context;
    public final FeedbackBinding binding;

    public FeedbackTextClickListener(int kind, FeedbackBinding binding, Activity2 context) {
        this.kind = kind;
        this.context = context;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        String text;
        switch (this.kind) {
            case 0: {
                FeedbackBinding bindingvar = this.binding;
                TextInputEditText input = bindingvar.input;
                CharSequence chars = input.getText();
                // String.valueOf turns the CharSequence into a String, so a null text becomes the
                // string "null" rather than null.
                text = String.valueOf(chars);

                final Activity2 context = this.context;
                context.getString(2131886502);
                C1_2.L(context, text);
                break;
            }
            default: {
                FeedbackBinding bindingvar = this.binding;
                TextInputEditText input = bindingvar.input;
                // The default branch hands over the Editable as it is returned, without converting
                // it to a String.
                Editable editable = input.getText();
                C1_2.i(this.context, editable);
                break;
            }
        }
    }
}
