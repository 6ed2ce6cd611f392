/*
 * Deferred task with two variants chosen by self. Variant 0 sets the sheet state to 4. The other
 * sets up the calendar views, but only once the coordinator layout has finished a layout pass. It
 * sets up the three pagers when the sheet state is 5 and the day view otherwise.
 */
package app.calendar2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.CalendarScreen;

import base.Activity2;
import databinding.CalendarBinding;
import app.calendar4.CalendarUtils;

public final class CalendarRunnable implements Runnable {

    public final int self;
    public final CalendarScreen screen;

    public CalendarRunnable(CalendarScreen screen, int self) {

        this.self = self;
        this.screen = screen;

    }

    @Override
    public final void run() {

        Exception exception;

        switch (self) {

            case 0:

                screen.getViewModel().setBottomSheetState(4);

                return;

            default:

                CalendarBinding binding = screen.binding;

                // Does nothing when either the binding or its coordinator layout is null.
                if (binding != null) {

                    View layout = (CoordinatorLayout) binding.coordinatorLayout;

                    if (layout != null) {

                        // Wait for a finished layout before setting up the views
                        if (!layout.isLaidOut() || layout.isLayoutRequested()) {

                            layout.addOnLayoutChangeListener(new LayoutChangeListener(0, screen));

                            return;

                        }

                        CalendarBinding pager;

                        // screen.binding is read again here. A null is only logged, and each later
                        // setup step rechecks the binding itself.
                        if (screen.binding == null) {

                            exception = new Exception("CalendarScreen _binding is null!");

                            CalendarUtils.logException(exception);

                        }

                        // For state 5 the day, week and month name pagers are set up in that
                        // order, each only while the binding is non-null.
                        if (((Number) screen.getViewModel().bottomSheetState.getValue()).intValue() == 5) {

                            pager = screen.binding;

                            if (pager != null) {

                                CalendarScreen calendarScreen = screen;

                                calendarScreen.setupDayPager(pager);

                            }

                            pager = screen.binding;

                            if (pager != null) {

                                CalendarScreen calendarScreen = screen;

                                calendarScreen.setupWeekPager(pager);

                            }

                            pager = screen.binding;

                            if (pager != null) {

                                CalendarScreen calendarScreen = screen;

                                calendarScreen.setupMonthNamePager(pager);

                            }

                            Activity2 activity = (Activity2) screen.getActivity();

                            MainActivity main;

                            if (activity instanceof MainActivity) {

                                main = (MainActivity) activity;

                            } else {

                                main = null;

                            }

                            // C1_2.V is called with the activity only on a MainActivity whose
                            // isLegacyInstall is set; other activities skip it.
                            if (main != null && main.isLegacyInstall) {

                                activity = (Activity2) screen.getActivity();

                                if (activity != null) {

                                    C1_2.V(activity);

                                }

                            }

                        } else {

                            // Any other sheet state sets up the single day view instead of the
                            // three pagers.
                            pager = screen.binding;

                            if (pager != null) {

                                CalendarScreen calendarScreen = screen;

                                calendarScreen.setupDayView(pager);

                            }

                        }

                    }

                }

                return;

        }

    }
}
