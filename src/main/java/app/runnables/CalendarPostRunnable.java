/*
 * Posted by the calendar screen after a day is selected: once the pagers have moved, it updates
 * the go-to-today button for that day, hiding it on today and otherwise showing the icon that
 * points from the selected day towards today.
 */
package app.runnables;

import databinding.CalendarBinding;
import ir.milara.ui.calendar.CalendarScreen;

public final class CalendarPostRunnable implements Runnable {
    /** The screen whose button is updated. */
    public final CalendarScreen screen;
    /** The screen's binding when the day was selected. */
    public final CalendarBinding binding;
    /** The selected Julian day number. */
    public final long jdn;

    public CalendarPostRunnable(CalendarScreen screen, CalendarBinding binding, long jdn) {
        this.screen = screen;
        this.binding = binding;
        this.jdn = jdn;
    }

    @Override
    public final void run() {
        screen.updateFab(binding, Long.compare(jdn, screen.todayJdn));
    }
}
