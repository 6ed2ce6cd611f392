/*
 * A Runnable posted for the overview screen. Type 0 acts only when the bottom sheet's state is not
 * 3: it asks the view model to prefetch if the selected day sits near either end of the loaded day
 * range, then scrolls the month list to that day. Any other type sets the sheet state to 3. Both
 * branches require sheetBehavior to be set.
 */
package app.calendar.overview;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import collections.CollectionUtils;
import coroutines.BuildersKt;
import u4.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewSheetTask implements Runnable {
    public final int type;
    public final OverviewScreen screen;

    public OverviewSheetTask(OverviewScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = this.screen;
                BottomSheetBehavior bottomSheetBehavior = overviewScreen.sheetBehavior;
                Intrinsics.checkNotNull(bottomSheetBehavior);
                if (bottomSheetBehavior.getState() != 3) {
                    long selectedJdn = overviewScreen.getDayAdapter().getSelectedMonth().toJdn();
                    MonthOverviewDecoration monthOverviewDecoration = overviewScreen.monthAdapter;
                    if (monthOverviewDecoration != null) {
                        long firstJdn = Math.abs(((Number) CollectionUtils.first(monthOverviewDecoration.dayIndexes.values())).longValue());
                        // Both ends are absolute values taken from the first and last values of
                        // dayIndexes. For example, with first 1000, last 1300 and selected 1050,
                        // the distances are 50 and 250, so the threshold of 70 triggers a
                        // prefetch; a selected day of 1150 gives 150 both ways and skips it.
                        long distanceToLast = Math.abs(((Number) CollectionUtils.last(monthOverviewDecoration.dayIndexes.values())).longValue()) - selectedJdn;
                        // Load more entries when the selection is near either end of the loaded range
                        if (selectedJdn - firstJdn < 70 || distanceToLast < 70) {
                            OverviewViewModel viewModel = overviewScreen.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PrefetchAfterLoadCoroutine(viewModel, selectedJdn, null), 3);
                        }
                        // The scroll is launched whether or not a prefetch started. It runs in the
                        // screen's lifecycle scope, while the prefetch runs in the view model's
                        // scope.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(overviewScreen), null, null, new ScrollToEntryCoroutine(monthOverviewDecoration, selectedJdn, overviewScreen, null), 3);
                    }
                    break;
                }
                break;
            default:
                BottomSheetBehavior bottomSheetBehavior2 = this.screen.sheetBehavior;
                Intrinsics.checkNotNull(bottomSheetBehavior2);
                bottomSheetBehavior2.setState(3);
                break;
        }
    }
}
