/*
 * View binding of the date tracker widget's day picker dialog (layout date_tracker_pick_dialog):
 * the root, the day picker and the text of the distance from today.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import ir.milara.ui.common.DayPickerView;

public final class ContextTouchHandler {
    public final LinearLayout root;
    public final DayPickerView dayPicker;
    public final TextView distanceText;

    public ContextTouchHandler(LinearLayout root, DayPickerView dayPicker, TextView distanceText) {
        this.root = root;
        this.dayPicker = dayPicker;
        this.distanceText = distanceText;
    }
}
