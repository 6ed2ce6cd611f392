/*
 * Runs after TimeOrDayPickerListener sees the mode picker change. It shows either the minute view
 * or the hour view, never both, and then pushes the ReminderPicker's current value to its
 * listener, so the listener sees the value under the new mode.
 */
package ui.addevent.observers;

import android.view.View;

import ir.milara.databinding.TimeBinding;

public final class TimePickerVisibilityTask implements Runnable {

    public final TimeBinding binding;

    public final boolean showMinutes;

    public final ReminderPicker picker;

    public TimePickerVisibilityTask(TimeBinding timeBinding, boolean z, ReminderPicker reminderPicker) {
        this.binding = timeBinding;
        this.showMinutes = z;
        this.picker = reminderPicker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimeBinding timeBinding = this.binding;
        View view = timeBinding.minuteView;
        u4.Intrinsics.checkNotNullExpressionValue("min", view);
        boolean z = this.showMinutes;
        // 0 and 8 are View.VISIBLE and View.GONE: showMinutes true makes the minute view visible
        // and hides the hour view, and false does the reverse.
        view.setVisibility(z ? 0 : 8);
        View view2 = timeBinding.hourView;
        u4.Intrinsics.checkNotNullExpressionValue("hour", view2);
        view2.setVisibility(!z ? 0 : 8);
        ReminderPicker reminderPicker = this.picker;
        // The value is read after the visibility change, so it reflects the mode that was just
        // applied.
        reminderPicker.listener.invoke(reminderPicker.getValue());
    }
}
