/*
 * View binding of the widget configure layout (activity_widget_configure): the root, the OK
 * button, the preview container and the label under the preview.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class WidgetConfigureBinding {

    /** The layout's root. */
    public final LinearLayout root;
    /** The button that returns the configured widget. */
    public final MaterialButton buttonOk;
    /** Holds the widget preview, with the label after it. */
    public final LinearLayout widgetContainer;
    /** The label shown under the preview when WidgetsLabel is set. */
    public final TextView label;

    public WidgetConfigureBinding(
            LinearLayout root, MaterialButton buttonOk, LinearLayout widgetContainer, TextView label) {
        this.root = root;
        this.buttonOk = buttonOk;
        this.widgetContainer = widgetContainer;
        this.label = label;
    }
}
