/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. The base helper first asks for the visible ids and then asks this class
 * to fill a node for each one, so both methods must agree on the ids.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import access.VirtualViewTouchHelper;
import node.NodeAction;
import node.NodeInfoWrapper;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    /**
     * chip is the view being described; chip2 is handed to the base helper as its host.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // access.VirtualViewTouchHelper
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 is added only when chip.c() is true, the drawable exists and
        // has hasCloseIcon set, and chip.v is non-null.
        arrayList.add(0);
        Rect rect = Chip.L;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipContentDrawable chipDrawable = chip.s;
            if (chipDrawable != null && chipDrawable.hasCloseIcon && chip.v != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // access.VirtualViewTouchHelper
    public final void onPopulateNodeForVirtualView(int i, NodeInfoWrapper nodeInfoWrapper) {
        CharSequence str;
        AccessibilityNodeInfo info = nodeInfoWrapper.info;
        if (i == 1) {
            Chip chip = this.chip;
            // An explicit close-icon description wins; otherwise one is built by formatting a
            // string resource with the chip's text.
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // Null or empty text becomes an empty argument, and trim() removes the whitespace
                // this leaves around it in the formatted string.
                if (TextUtils.isEmpty(text)) {
                    str = "";
                } else {
                    str = text;
                }
                info.setContentDescription(context.getString(2131886344, str).trim());
            }
            // The icon node gets bounds from Chip.a and a click action so services can activate
            // it; its enabled state follows the chip.
            info.setBoundsInParent(Chip.a(chip));
            nodeInfoWrapper.addAction(NodeAction.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Every other id, including the body id 0, gets an empty description and the bounds
            // held in Chip.L.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.L);
        }
    }
}
