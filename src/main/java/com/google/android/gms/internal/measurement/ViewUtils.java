/*
 * The app's view helper that the add-event steps call by this name: it puts the model's text into
 * a field without moving the cursor of a field that already shows it, and it loads a drawable.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Sets text on the field only when it differs from what the field shows, and keeps the
     * selection where it was, clamped to the new length.
     */
    public static void setTextKeepingCursor(EditText field, String text) {
        if (Objects.equals(String.valueOf(field.getText()), text)) {
            return;
        }
        int start = field.getSelectionStart();
        int end = field.getSelectionEnd();
        field.setText(text);
        int length = field.length();
        field.setSelection(Math.min(Math.max(start, 0), length), Math.min(Math.max(end, 0), length));
    }

    /** The drawable of the given id in the context's theme. */
    public static Drawable getDrawable(int id, Context context) {
        return ContextCompat.getDrawable(context, id);
    }
}
