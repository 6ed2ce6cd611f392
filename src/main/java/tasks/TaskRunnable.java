/*
 * Runnables posted by screens. Kind 8, posted on the converter's calendars view once its toolbar
 * and picker are set up, lays the calendars view out again in the measured screen.
 */
package tasks;

import databinding.DatePickerBinding;

public final class TaskRunnable implements Runnable {
    /** 8 for the converter. */
    public final int kind;
    /** The converter's binding for kind 8. */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            ((DatePickerBinding) target).calendarsView.requestLayout();
        }
    }
}
