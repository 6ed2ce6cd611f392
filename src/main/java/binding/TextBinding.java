/*
 * A text view that shows links: the view LinkClickableSpan hands to its LinkHandler.
 */
package binding;

import android.widget.TextView;

public final class TextBinding {
    /** The view whose text holds the link spans. */
    public final TextView textView;

    public TextBinding(TextView textView) {
        this.textView = textView;
    }
}
