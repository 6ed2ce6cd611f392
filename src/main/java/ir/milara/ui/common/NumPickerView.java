/*
 * A single number wheel, as the repeat panel's interval picker. value is the number picked; a turn
 * of the wheel stores the new number in it.
 */
package ir.milara.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ir.milara.ui.addevent.MaterialNumberPicker;

public final class NumPickerView extends FrameLayout {
    public static final int VERSION = 1;
    public static final int DEFAULT_VALUE = 0;
    /** The wheel. */
    public final Binding binding;
    /** The number picked. */
    public int value = 1;

    public NumPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Binding(new MaterialNumberPicker(context, null));
        addView(binding.picker);
        binding.picker.setOnValueChangedListener((picker, oldValue, newValue) -> value = newValue);
    }

    /** The views the picker is made of. */
    public static final class Binding {
        public final MaterialNumberPicker picker;

        Binding(MaterialNumberPicker picker) {
            this.picker = picker;
        }
    }
}
