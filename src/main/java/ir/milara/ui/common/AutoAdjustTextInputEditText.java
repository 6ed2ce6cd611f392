/*
 * The title field of the add/edit event screen: a text input that the layout inflates by this
 * name. Its callers use only the text-input behaviour it inherits.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public final class AutoAdjustTextInputEditText extends TextInputEditText {

    public AutoAdjustTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
