/*
 * The number picker setting made through API 29's public call: the selection divider is hidden,
 * as the reflective tint does below that level.
 */
package compat;

import android.widget.NumberPicker;

public final class PickerApi29 {
    public static void configure(NumberPicker picker) {
        picker.setSelectionDividerHeight(0);
    }
}
