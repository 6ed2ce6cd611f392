/*
 * Forwards a NumberPicker value change to the ReminderPicker given at construction, by calling
 * that picker's listener with the ReminderPicker's own getValue(). The picker's old and new
 * numbers are not passed on. Each instance also carries an action code, but every code leads to
 * the same forwarding call.
 */
package ui.addevent.observers;

import android.widget.NumberPicker;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {

    // Selects which of the merged callbacks runs; all of them forward the picker's value.
    public final int action;

    public final ReminderPicker picker;

    public NumberPickerValueListener(ReminderPicker reminderPicker, int i) {
        this.action = i;
        this.picker = reminderPicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // The raw values i and i2 are ignored, so the listener always receives what the
        // ReminderPicker reports as a whole, even when only one of its pickers moved.
        switch (this.action) {
            case 0:
                ReminderPicker reminderPicker = this.picker;
                reminderPicker.listener.invoke(reminderPicker.getValue());
                return;
            case 1:
                ReminderPicker reminderPicker2 = this.picker;
                reminderPicker2.listener.invoke(reminderPicker2.getValue());
                return;
            case 2:
                ReminderPicker reminderPicker3 = this.picker;
                reminderPicker3.listener.invoke(reminderPicker3.getValue());
                return;
            default:
                ReminderPicker reminderPicker4 = this.picker;
                reminderPicker4.listener.invoke(reminderPicker4.getValue());
                return;
        }
    }
}
