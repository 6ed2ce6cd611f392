/*
 * What a tapped link in a text does: LinkClickableSpan passes it the text view and the link's url.
 */
package links;

import android.widget.TextView;

public interface LinkHandler {
    void handle(TextView textView, String url);
}
