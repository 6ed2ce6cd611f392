/*
 * Ignores the value it receives and instead rereads the reminder's current value, forwarding it to
 * the reminder's valueChangeListener. Both type branches do the same thing, and the call always
 * returns g4.n_2.a.
 */
package ui.addevent.observers;

public final class RepeatChangeListener implements t4.l_2 {

	public final int type;
	public final MutableReminderValue reminderValue;

	public RepeatChangeListener(MutableReminderValue mutableReminderValue, int type) {
		this.type = type;
		this.reminderValue = mutableReminderValue;
	}

	@Override
	public final Object g(Object value) {
		switch (this.type) {
			case 0: {
				MutableReminderValue mutableReminderValue = this.reminderValue;
				mutableReminderValue.valueChangeListener.g(mutableReminderValue.getValue());
				break;
			}
			default: {
				MutableReminderValue mutableReminderValue = this.reminderValue;
				mutableReminderValue.valueChangeListener.g(mutableReminderValue.getValue());
				break;
			}
		}
		return g4.n_2.a;
	}
}
