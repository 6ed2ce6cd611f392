/*
 * Menu click listener with three behaviours chosen by kind, all returning false. Kinds 0 and 1
 * cast owner to OverviewScreen and hand a ScreenRefreshAction of the same kind to a C1_2 helper.
 * Any other kind treats owner as a BaseToolbarFragment and passes its activity to C1_2.U.
 */
package app.calendar.overview;

import android.view.MenuItem;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.ui.calendar.overview.OverviewScreen;

import app.settings.BaseToolbarFragment;
import app.calendar4.DateUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import u4.Intrinsics;

public final class OverviewMenuHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Fragment owner;


    public OverviewMenuHandler(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("it", menuItem);
                OverviewScreen overviewScreen = (OverviewScreen) this.owner;
                // A missing permission takes precedence: the add-event launcher is used and the
                // kind-0 action is never created.
                if (!DateUtils.isPermissionGranted(overviewScreen.requireContext())) {
                    C1_2.d(overviewScreen.requireActivity(), overviewScreen.addEventLauncher);
                    return false;
                }
                FragmentActivity activity = overviewScreen.getActivity();
                // A screen without an activity ignores the click; the same check guards the
                // default branch.
                if (activity == null) {
                    return false;
                }
                C1_2.M(activity, false, 2131886429, 2131886430, new ScreenRefreshAction(overviewScreen, 0));
                return false;
            case 1:
                Intrinsics.checkNotNullParameter("it", menuItem);
                OverviewScreen overviewScreen2 = (OverviewScreen) this.owner;
                C1_2.R(overviewScreen2.requireActivity(), new ScreenRefreshAction(overviewScreen2, 1));
                return false;
            default:
                Intrinsics.checkNotNullParameter("it", menuItem);
                FragmentActivity activity2 = ((BaseToolbarFragment) this.owner).getActivity();
                if (activity2 != null) {
                    C1_2.U(activity2);
                }
                return false;
        }
    }
}
