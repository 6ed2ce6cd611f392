/*
 * Relays a CompoundButton's checked-state change according to the action code, casting view to the
 * matching type. Codes 0 and 1 send the whole value of a ReminderPicker or RepeatSelectorView
 * through its listener and ignore the checked flag itself. The Chip code is Material's, in
 * CheckChangeListener.lib.java out of the build.
 */
package ui.addevent.observers;

import android.view.View;
import android.widget.CompoundButton;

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
                reminderPicker.listener.invoke(reminderPicker.getValue());
                return;
            case 1:
                RepeatSelectorView repeatSelectorView = (RepeatSelectorView) this.view;
                repeatSelectorView.valueChangeListener.invoke(repeatSelectorView.getValue());
                return;
        }
    }
}
