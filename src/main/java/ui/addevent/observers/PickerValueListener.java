/*
 * NumberPicker listener that writes a wheel change back into the picker view that owns it. Types 0
 * to 2 all set the TimePickerView's value to its getTotalMin(). Any other type treats the new
 * wheel position as a count of minute steps.
 */
package ui.addevent.observers;

import android.widget.FrameLayout;
import android.widget.NumberPicker;

import ir.milara.ui.addevent.DurationPickerView;
import ir.milara.ui.addevent.TimePickerView;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {

	public final int type;
	public final FrameLayout view;

	public PickerValueListener(FrameLayout frameLayout, int type) {
		this.type = type;
		this.view = frameLayout;
	}

	@Override
	public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
		int type = this.type;
		FrameLayout frameLayout = this.view;
		switch (type) {
			case 0: {
				TimePickerView timePickerView = (TimePickerView) frameLayout;
				timePickerView.setValue(timePickerView.getTotalMin());
				return;
			}
			case 1: {
				TimePickerView timePickerView = (TimePickerView) frameLayout;
				timePickerView.setValue(timePickerView.getTotalMin());
				return;
			}
			case 2: {
				TimePickerView timePickerView = (TimePickerView) frameLayout;
				timePickerView.setValue(timePickerView.getTotalMin());
				return;
			}
			default: {
				DurationPickerView durationPickerView = (DurationPickerView) frameLayout;
				// Wheel positions count steps, not minutes; position 3 with a minuteStep of 15
				// gives 45.
				durationPickerView.setValue(newValue * durationPickerView.minuteStep);
				return;
			}
		}
	}
}
