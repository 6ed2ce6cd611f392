/*
 * One checked-change listener serves two uses, picked by type. Type 0 dims a reminder row's
 * content to alpha 0.3 while checked and forwards the reminder's recomputed value to its listener.
 * Any other type writes a calendar's checked state through the context's content resolver.
 */
package ui.addevent.observers;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import events.EventDefaults;
import app.core.ReminderRowBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final int type;
	public final Object target;
	public final Object argument;

	public CheckedChangeListener(int type, Object target, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Type 0 expects a ReminderRowBinding and a RepeatSelectorView. Every other type expects
		// a Context and a CalendarInfo, so a mismatched pair fails with ClassCastException.
		switch (type) {
			case 0: {
				ReminderRowBinding rowBinding = (ReminderRowBinding) this.target;
				RepeatSelectorView mutableReminderValue = (RepeatSelectorView) this.argument;
				((LinearLayout) rowBinding.content).setAlpha(isChecked ? 0.3F : 1.0F);
				mutableReminderValue.valueChangeListener.invoke(mutableReminderValue.getValue());
				return;
			}
			default: {
				Context context = (Context) this.target;
				CalendarInfo calendar = (CalendarInfo) this.argument;
				ContentResolver contentResolver = context.getContentResolver();
				EventDefaults.updateCalendarChecked(contentResolver, calendar, isChecked);
				return;
			}
		}
	}
}
