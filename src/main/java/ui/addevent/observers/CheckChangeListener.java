/*
 * Relays a CompoundButton's checked-state change according to the action code, casting view to the
 * matching type. Codes 0 and 1 send the whole value of a ReminderPicker or RepeatSelectorView
 * through its listener and ignore the checked flag itself. Any other code handles a Chip: it
 * updates the chip's group state first, then forwards the event to the listener stored in chip.w.
 */
package ui.addevent.observers;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    // 0: reminder picker, 1: repeat selector, otherwise: chip.
    public final int action;

    public final View view;

    public CheckChangeListener(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                ReminderPicker reminderPicker = (ReminderPicker) this.view;
                reminderPicker.listener.g(reminderPicker.getValue());
                return;
            case 1:
                RepeatSelectorView repeatSelectorView = (RepeatSelectorView) this.view;
                repeatSelectorView.valueChangeListener.g(repeatSelectorView.getValue());
                return;
            default:
                Chip chip = (Chip) this.view;
                e2.f_2 internalListener = chip.x;
                if (internalListener != null) {
                    E0.b_2 group = (E0.b_2) ((O.b_2) internalListener).p;
                    // A checked chip goes through group.a, and an unchecked one through group.f
                    // with group.b. group.e() runs only when that call returns true.
                    if (z ? group.a(chip) : group.f(chip, group.b)) {
                        group.e();
                    }
                }
                // The listener in chip.w is called after the group update with the same button and
                // flag. When it is null, nothing more happens.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.w;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
