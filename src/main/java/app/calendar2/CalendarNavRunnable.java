/*
 * Posted action on the calendar screen, chosen by variant. Variant 0 navigates to the overview and
 * passes the selected Julian day in ActionToOverview. Any other variant sets the view model's
 * bottom sheet state to 4.
 */
package app.calendar2;

import androidx.navigation.NavController;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar.JulianDay;
import ir.milara.ui.calendar.CalendarScreen;
import androidx.navigation.fragment.NavHostFragment;

public final class CalendarNavRunnable implements Runnable {
    public final int variant;
    public final CalendarScreen screen;

    public CalendarNavRunnable(CalendarScreen calendarScreen, int variant) {
        this.variant = variant;
        this.screen = calendarScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CalendarScreen calendarScreen = this.screen;
        switch (this.variant) {
            case 0:
                NavController navController = NavHostFragment.findNavController(calendarScreen);
                // The selected date is read when the runnable runs, not when it was created, so a
                // selection made after posting is the one sent.
                long jdn = ((JulianDay) calendarScreen.getViewModel().selectedDate.getValue()).value;
                C1_2.A(navController, new ActionToOverview(jdn));
                return;
            default:
                calendarScreen.getViewModel().setBottomSheetState(4);
                return;
        }
    }
}
