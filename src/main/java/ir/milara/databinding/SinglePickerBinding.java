/*
 * The views of a DurationPickerView: its one wheel of duration steps.
 */
package ir.milara.databinding;

import ir.milara.ui.addevent.MaterialNumberPicker;

public final class SinglePickerBinding {
    public final MaterialNumberPicker picker;

    public SinglePickerBinding(MaterialNumberPicker picker) {
        this.picker = picker;
    }
}
