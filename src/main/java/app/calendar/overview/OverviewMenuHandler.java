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
import f0.D_2;
import g.k_2;
import u4.g_2;

public final class OverviewMenuHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final D_2 owner;


    public OverviewMenuHandler(int kind, D_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0:
                g_2.f("it", menuItem);
                OverviewScreen overviewScreen = (OverviewScreen) this.owner;
                // A missing permission takes precedence: the add-event launcher is used and the
                // kind-0 action is never created.
                if (!DateUtils.isPermissionGranted(overviewScreen.N())) {
                    C1_2.d(overviewScreen.M(), overviewScreen.addEventLauncher);
                    return false;
                }
                k_2 activity = overviewScreen.i();
                // A screen without an activity ignores the click; the same check guards the
                // default branch.
                if (activity == null) {
                    return false;
                }
                C1_2.M(activity, false, 2131886429, 2131886430, new ScreenRefreshAction(overviewScreen, 0));
                return false;
            case 1:
                g_2.f("it", menuItem);
                OverviewScreen overviewScreen2 = (OverviewScreen) this.owner;
                C1_2.R(overviewScreen2.M(), new ScreenRefreshAction(overviewScreen2, 1));
                return false;
            default:
                g_2.f("it", menuItem);
                k_2 activity2 = ((BaseToolbarFragment) this.owner).i();
                if (activity2 != null) {
                    C1_2.U(activity2);
                }
                return false;
        }
    }
}
