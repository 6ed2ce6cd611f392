/*
 * Runs once a list the screens submitted is shown. Kind 19, the overview's wider load: its
 * decoration takes the new rows and day index, so the day labels follow the new positions, and the
 * list is put at the selected day's row, which it would otherwise keep in sight only if the short
 * list had been laid out before (else it opens at the first row).
 */
package app.common;

import app.calendar.overview.MonthOverviewDecoration;
import app.calendar.overview.OverviewData;

import ir.milara.ui.calendar.overview.OverviewScreen;

public final class UpdateCallback implements Runnable {
    /** 19 for the overview. */
    public final int kind;
    /** The overview screen. */
    public final Object screen;
    /** The loaded rows and index. */
    public final Object data;

    public UpdateCallback(int kind, Object screen, Object data) {
        this.kind = kind;
        this.screen = screen;
        this.data = data;
    }

    @Override
    public final void run() {
        OverviewScreen overviewScreen = (OverviewScreen) screen;
        MonthOverviewDecoration decoration = overviewScreen.monthAdapter;
        if (kind == 19 && decoration != null && overviewScreen.binding != null) {
            decoration.items = ((OverviewData) data).items;
            decoration.dayIndexes = ((OverviewData) data).indexedMap;
            overviewScreen.binding.recyclerDay.invalidateItemDecorations();
            overviewScreen.scrollToDay(((OverviewData) data).position, false);
        }
    }
}
