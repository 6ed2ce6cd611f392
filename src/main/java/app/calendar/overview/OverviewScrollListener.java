/*
 * One scroll listener with two uses, chosen by constructor. Type 0 follows the overview list and
 * keeps the selected day in step while the bottom sheet is in state 3. Type 1 follows a
 * MaterialCalendar month pager and updates its current month and header button. first, second and
 * third hold different objects for each type. For type 0, second is a shared IntRef counter that
 * onScrolled raises and onScrollStateChanged resets.
 */
package app.calendar.overview;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Ref.IntRef;
import u4.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import ir.milara.ui.calendar.overview.OverviewScreen;


public final class OverviewScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object third;
    public final Object first;
    public final Object second;

    public OverviewScrollListener(OverviewScreen first, IntRef second, LinearLayoutManager third) {
        super();
        this.type = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // recyclerview.ScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.first;
                // 0 is RecyclerView's idle state. Once scrolling stops with the sheet in state 3,
                // the counter resets and the selected day is taken from the final position.
                if (newState == 0) {
                    BottomSheetBehavior bottomSheetBehavior = overviewScreen.sheetBehavior;
                    Intrinsics.checkNotNull(bottomSheetBehavior);
                    if (bottomSheetBehavior.getState() == 3) {
                        IntRef scrollCount = (IntRef) this.second;
                        scrollCount.element = 0;
                        OverviewScreen.updateSelectedDay(overviewScreen, (LinearLayoutManager) this.third, overviewScreen.todayJdn);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override // recyclerview.ScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.first;
                BottomSheetBehavior bottomSheetBehavior = overviewScreen.sheetBehavior;
                Intrinsics.checkNotNull(bottomSheetBehavior);
                if (bottomSheetBehavior.getState() == 3) {
                    IntRef scrollCount = (IntRef) this.second;
                    // For example, with the counter at 0, the 15th and 30th scroll events update
                    // the selection, and events 1 to 14 only count. Because the idle state resets
                    // the counter, a short scroll may never reach 15 and depends on the idle
                    // update instead.
                    int count = scrollCount.element + 1;
                    scrollCount.element = count;
                    // Update the selection only on every 15th scroll event
                    if (count % 15 == 0) {
                        OverviewScreen.updateSelectedDay(overviewScreen, (LinearLayoutManager) this.third, overviewScreen.todayJdn);
                    }
                }
                break;
            default:
                break;
        }
    }
}
