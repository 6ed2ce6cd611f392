/*
 * View binding of the mini widget configure layout (activity_mini_widget_configure): the preview,
 * the list that holds one card per theme, and the OK button.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import ir.milara.R;
import ir.milara.ui.common.WidgetDateMiniView;

public final class MiniWidgetConfigureBinding {

    public final LinearLayout root;
    /** The mini widget preview. */
    public final WidgetDateMiniView miniView;
    /** Holds one card per theme. */
    public final LinearLayout themeChoices;
    public final MaterialButton okButton;

    private MiniWidgetConfigureBinding(LinearLayout root) {
        this.root = root;
        this.miniView = root.findViewById(R.id.miniView);
        this.themeChoices = root.findViewById(R.id.themeChoices);
        this.okButton = root.findViewById(R.id.miniOkButton);
    }

    public static MiniWidgetConfigureBinding inflate(LayoutInflater inflater) {
        return new MiniWidgetConfigureBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_mini_widget_configure, null, false));
    }
}
