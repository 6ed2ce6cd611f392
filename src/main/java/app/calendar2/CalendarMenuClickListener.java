/*
 * Menu item handler for the calendar screen, with variant choosing the action. Variant 2 reselects
 * today in the view model and variant 1 opens the add-event screen. Variant 3 either requests a
 * permission or, once it is granted, shows a dialog whose callback opens the day events. The
 * remaining variants hand the activity to helper calls. Every branch returns false, so the click
 * is not reported as consumed.
 */
package app.calendar2;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.ui.calendar.CalendarScreen;
import app.calendar4.DateUtils;

public final class CalendarMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int variant;
    public final CalendarScreen screen;

    public CalendarMenuClickListener(CalendarScreen calendarScreen, int variant) {
        this.variant = variant;
        this.screen = calendarScreen;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.variant) {
            case 0:
                FragmentActivity activity = this.screen.getActivity();
                // getActivity returns null while the fragment is detached, and the call is skipped
                // then.
                if (activity != null) {
                    C1_2.U(activity);
                }
                return false;
            case 1:
                CalendarScreen.openAddEventScreen(this.screen, 0, 0, 0L, 15);
                return false;
            case 2:
                CalendarScreen calendarScreen = this.screen;
                calendarScreen.getViewModel().selectDate(calendarScreen.todayJdn);
                return false;
            case 3:
                CalendarScreen calendarScreen2 = this.screen;
                // The permission is checked first; without it, the screen's result launcher is
                // used and no dialog is shown.
                if (!DateUtils.isPermissionGranted(calendarScreen2.requireContext())) {
                    C1_2.d(calendarScreen2.requireActivity(), calendarScreen2.activityResultLauncher);
                } else {
                    FragmentActivity activity2 = calendarScreen2.getActivity();
                    if (activity2 != null) {
                        C1_2.M(activity2, false, 2131886429, 2131886430, new ScreenCallback(calendarScreen2, 0));
                    }
                }
                return false;
            case 4:
                CalendarScreen calendarScreen3 = this.screen;
                // requireActivity throws rather than returning null, unlike the getActivity checks
                // in the other branches.
                C1_2.R(calendarScreen3.requireActivity(), new ScreenCallback(calendarScreen3, 1));
                return false;
            default:
                FragmentActivity activity3 = this.screen.getActivity();
                if (activity3 != null) {
                    C1_2.S(activity3);
                }
                return false;
        }
    }
}
