/*
 * Handles long clicks, with the type code choosing both the meaning of the two untyped fields and
 * the action. Codes 0 and 1 take a TouchState and a DayPager and report a day-view long press. Any
 * other code takes a MonthOverviewAdapter and an item and passes the item to its long-click
 * callback.
 */
package app.calendar.pager;

import android.view.View;

import kotlin.jvm.functions.Function1;
import ir.milara.ui.calendar.calendarpager.DayPager;
import app.calendar.overview.MonthOverviewAdapter;
import app.calendar.overview.MonthOverviewItem;

public final class DayPagerLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final Object receiver;
    public final Object argument;

    public DayPagerLongClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        switch (this.type) {
            case 0:
                TouchState touchState = (TouchState) this.receiver;
                DayPager dayPager = (DayPager) this.argument;
                // The press is reported only while longPressHandled is unset, and the return value
                // tells Android whether the long click was consumed; false leaves it unhandled.
                if (!touchState.longPressHandled) {
                    dayPager.getOnDayViewLongPress().invoke();
                    handled = true;
                }
                return handled;
            case 1:
                TouchState touchState2 = (TouchState) this.receiver;
                DayPager dayPager2 = (DayPager) this.argument;
                if (!touchState2.longPressHandled) {
                    dayPager2.getOnDayViewLongPress().invoke();
                    handled = true;
                }
                return handled;
            default:
                MonthOverviewAdapter monthOverviewAdapter = (MonthOverviewAdapter) this.receiver;
                MonthOverviewItem monthOverviewItem = (MonthOverviewItem) this.argument;
                ((Function1) monthOverviewAdapter.onItemLongClick).invoke(monthOverviewItem);
                return true;
        }
    }
}
