/*
 * The views of a ReminderPicker: the unit wheel (1 minutes, 0 hours), the minute and hour wheels of
 * which one shows at a time, and the switch between a reminder before the event and one at a time.
 */
package ir.milara.databinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import ir.milara.ui.addevent.MaterialNumberPicker;

public final class TimeBinding {
    public final MaterialNumberPicker modePicker;
    public final MaterialNumberPicker minuteView;
    public final MaterialNumberPicker hourView;
    public final MaterialSwitch beforeSwitch;

    public TimeBinding(MaterialNumberPicker modePicker, MaterialNumberPicker minuteView, MaterialNumberPicker hourView, MaterialSwitch beforeSwitch) {
        this.modePicker = modePicker;
        this.minuteView = minuteView;
        this.hourView = hourView;
        this.beforeSwitch = beforeSwitch;
    }
}
