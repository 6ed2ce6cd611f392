/*
 * One-shot layout listener that finishes setting up the calendar screen after a layout pass.
 * Variant 0 removes itself first and then reads the view model's bottom sheet state. State 5 sets
 * up the day, week and month-name pagers and, for a MainActivity whose isLegacyInstall is set,
 * makes one more call on the activity. Any other state sets up only the day view.
 */
package app.calendar2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.CalendarScreen;
import app.calendar4.CalendarUtils;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int variant;
    public final Object target;

    public LayoutChangeListener(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

        @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.variant) {
            case 0:
                // Removing the listener before the work keeps later layout passes from running the
                // setup again.
                view.removeOnLayoutChangeListener(this);
                CalendarScreen calendarScreen = (CalendarScreen) this.target;
                // A missing binding is only logged; execution continues, and each later use of the
                // binding is guarded on its own.
                if (calendarScreen.binding == null) {
                    CalendarUtils.logException(new Exception("CalendarScreen _binding is null!"));
                }
                if (((Number) calendarScreen.getViewModel().bottomSheetState.getValue()).intValue() == 5) {
                    if (calendarScreen.binding != null) {
                        calendarScreen.setupDayPager(calendarScreen.binding);
                    }
                    if (calendarScreen.binding != null) {
                        calendarScreen.setupWeekPager(calendarScreen.binding);
                    }
                    if (calendarScreen.binding != null) {
                        calendarScreen.setupMonthNamePager(calendarScreen.binding);
                    }
                    // getActivity can be null, and the instanceof test is false for null, so
                    // mainActivity stays null in that case too.
                    FragmentActivity activity = calendarScreen.getActivity();
                    MainActivity mainActivity = null;
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null && mainActivity.isLegacyInstall) {
                        FragmentActivity currentActivity = calendarScreen.getActivity();
                        if (currentActivity != null) {
                            C1_2.V(currentActivity);
                        }
                    }
                } else if (calendarScreen.binding != null) {
                    calendarScreen.setupDayView(calendarScreen.binding);
                }
                return;
            default:
                throw null;
        }
    }
}
