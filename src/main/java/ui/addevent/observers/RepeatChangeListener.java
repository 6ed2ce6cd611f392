/*
 * Ignores the value it receives and instead rereads the reminder's current value, forwarding it to
 * the reminder's valueChangeListener. Both type branches do the same thing, and the call always
 * returns Unit.INSTANCE.
 */
package ui.addevent.observers;

public final class RepeatChangeListener implements kotlin.jvm.functions.Function1 {

	public final int type;
	public final RepeatSelectorView reminderValue;

	public RepeatChangeListener(RepeatSelectorView mutableReminderValue, int type) {
		this.type = type;
		this.reminderValue = mutableReminderValue;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.type) {
			case 0: {
				RepeatSelectorView mutableReminderValue = this.reminderValue;
				mutableReminderValue.valueChangeListener.invoke(mutableReminderValue.getValue());
				break;
			}
			default: {
				RepeatSelectorView mutableReminderValue = this.reminderValue;
				mutableReminderValue.valueChangeListener.invoke(mutableReminderValue.getValue());
				break;
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
