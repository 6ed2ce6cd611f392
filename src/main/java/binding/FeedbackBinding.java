/*
 * The feedback dialog's views (layout feedback_dialog).
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import ir.milara.R;

/**
 * Holds the feedback dialog's views, each found by id in one inflated feedback_dialog layout: a
 * title, a message, a text input and three buttons to send, share or copy. Call inflate to build
 * the layout and its binding together, then attach root to the dialog.
 */
public final class FeedbackBinding {
    public final View root;
    public final TextView title;
    public final TextView message;
    public final TextInputEditText input;
    public final Button send;
    public final Button share;
    public final Button copy;

    /**
     * Each field is looked up once, under root, when the binding is made; nothing here checks the
     * results, so a view missing from the layout leaves its field null.
     */
    private FeedbackBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.feedback_title);
        this.message = root.findViewById(R.id.feedback_message);
        this.input = root.findViewById(R.id.feedback_input);
        this.send = root.findViewById(R.id.feedback_send);
        this.share = root.findViewById(R.id.feedback_share);
        this.copy = root.findViewById(R.id.feedback_copy);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned unattached, for the caller
        // to place.
        return new FeedbackBinding(inflater.inflate(R.layout.feedback_dialog, null, false));
    }
}
