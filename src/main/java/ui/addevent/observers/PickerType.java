/*
 * Names the five picker kinds: repeat, day, reminder, time and color.
 */
package ui.addevent.observers;

public enum PickerType {
	REPEAT,
	DAY,
	REMINDER,
	TIME,
	COLOR
}
