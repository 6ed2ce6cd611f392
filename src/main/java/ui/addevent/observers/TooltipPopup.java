/*
 * PopupWindow subclass that adds no behaviour; both constructors pass their arguments straight to
 * PopupWindow.
 */
package ui.addevent.observers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class TooltipPopup extends PopupWindow {
    public TooltipPopup(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public TooltipPopup(Context context) {
        super(context);
    }
}
