/*
 * Deferred action for the overview screen, run through a(): kind 0 opens the add-event flow, and
 * any other kind launches a PrefetchAfterLoadCoroutine for a chosen day through y_2.m; both
 * branches return n_2.a.
 */
package app.calendar.overview;

import androidx.lifecycle.Z_2;

import ir.milara.ui.calendar.overview.OverviewScreen;

import app.calendar.JulianDay;
import E4.y_2;
import g4.f_2;
import g4.n_2;
import t4.a_2;

public final class ScreenRefreshAction implements a_2 {
    public final int kind;
    public final OverviewScreen screen;


    public ScreenRefreshAction(OverviewScreen overviewScreen, int kind) {
        this.kind = kind;
        this.screen = overviewScreen;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                OverviewScreen.openAddEvent(this.screen);
                return n_2.a;
            default:
                OverviewScreen screen2 = this.screen;
                f_2 value = (f_2) screen2.getViewModel().scrollTarget.g();
                // The pending scroll target's p component wins, and the view model's current day
                // is used only when no scroll target is set.
                long jdn = value != null ? ((Number) value.p).longValue() : ((JulianDay) screen2.getViewModel().currentJdn.g()).value;
                OverviewViewModel viewModel2 = screen2.getViewModel();
                y_2.m(Z_2.g(viewModel2), null, null, new PrefetchAfterLoadCoroutine(viewModel2, jdn, null), 3);
                return n_2.a;
        }
    }
}
