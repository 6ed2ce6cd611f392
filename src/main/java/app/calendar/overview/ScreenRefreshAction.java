/*
 * Deferred action for the overview screen, run through a(): kind 0 opens the add-event flow, and
 * any other kind launches a PrefetchAfterLoadCoroutine for a chosen day through y_2.m; both
 * branches return n_2.a.
 */
package app.calendar.overview;

import androidx.lifecycle.ViewModelKt;

import ir.milara.ui.calendar.overview.OverviewScreen;

import app.calendar.JulianDay;
import coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenRefreshAction implements Function0 {
    public final int kind;
    public final OverviewScreen screen;


    public ScreenRefreshAction(OverviewScreen overviewScreen, int kind) {
        this.kind = kind;
        this.screen = overviewScreen;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OverviewScreen.openAddEvent(this.screen);
                return Unit.INSTANCE;
            default:
                OverviewScreen screen2 = this.screen;
                Long value = (Long) screen2.getViewModel().scrollTarget.getValue();
                // The pending scroll target wins, and the view model's current day
                // is used only when no scroll target is set.
                long jdn = value != null ? value : ((JulianDay) screen2.getViewModel().currentJdn.getValue()).value;
                OverviewViewModel viewModel2 = screen2.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new PrefetchAfterLoadCoroutine(viewModel2, jdn, null), 3);
                return Unit.INSTANCE;
        }
    }
}
