/*
 * The views of a TimePickerView: the AM/PM, hour and minute wheels. The last constructor argument
 * is the caller's fixed layout code; nothing reads it.
 */
package ir.milara.databinding;

import android.widget.NumberPicker;

public final class PickerBinding {
    public final NumberPicker amPmPicker;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;

    public PickerBinding(NumberPicker amPmPicker, NumberPicker hourPicker, NumberPicker minutePicker, int layoutCode) {
        this.amPmPicker = amPmPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }
}
