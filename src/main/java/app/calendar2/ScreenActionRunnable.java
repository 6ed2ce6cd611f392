/*
 * Posted runnable that asks the calendar screen to recompute the bottom sheet peek for a binding.
 * The screen state coroutine posts it to the bottom sheet view instead of calling it inline. Both
 * variant values lead to the same call.
 */
package app.calendar2;

import databinding.CalendarBinding;
import ir.milara.ui.calendar.CalendarScreen;

public final class ScreenActionRunnable implements Runnable {
    public final int variant;
    public final CalendarBinding binding;

    public ScreenActionRunnable(CalendarScreen calendarScreen, CalendarBinding calendarBinding, int variant) {
        this.variant = variant;
        this.screen = calendarScreen;
        this.binding = calendarBinding;
    }

    /**
     * Declared after the constructor but still assigned there, since a final field only has to be
     * set before the constructor ends.
     */
    public final CalendarScreen screen;

    @Override // java.lang.Runnable
    public final void run() {
        CalendarScreen calendarScreen = this.screen;
        CalendarBinding calendarBinding = this.binding;
        switch (this.variant) {
            case 0:
                calendarScreen.updateBottomSheetPeek(calendarBinding);
                return;
            default:
                calendarScreen.updateBottomSheetPeek(calendarBinding);
                return;
        }
    }
}
