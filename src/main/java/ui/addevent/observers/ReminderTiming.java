/*
 * Holds the two reminder timings, AT and BEFORE, that are read from the view model's
 * reminderTiming and passed to ReminderPicker.setCurrentMode.
 */
package ui.addevent.observers;

public enum ReminderTiming {
    AT,
    BEFORE
}
