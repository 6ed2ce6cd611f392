/*
 * Watches scrolling of the month-name list for the pager. When scrolling stops on the page the
 * pager was waiting for, it reports that month's start to onMonthSelected and clears the wait.
 * While the list scrolls, it posts an update task to the list only now and then.
 */
package app.calendar.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.JulianDay;
import app.tasks.RunnableDispatcher;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;

public final class MonthScrollListener2 extends RecyclerView.OnScrollListener {
    public final MonthNamePager pager;
    public int scrollCount;

    public MonthScrollListener2(MonthNamePager monthNamePager) {
        this.pager = monthNamePager;
    }

    @Override // recycler.EventEntity
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        MonthNamePager monthNamePager = this.pager;
        // Only the idle state (0) is handled, so dragging and settling return at once.
        if (i != 0) {
            return;
        }
        Integer num = monthNamePager.pendingPosition;
        // A pending position that differs from the current page is left in place, and a later idle
        // event can still complete it.
        if (num != null && num.intValue() == monthNamePager.currentPage) {
            // Resetting the counter restarts the 30-callback spacing after each completed
            // selection.
            this.scrollCount = 0;
            monthNamePager.getOnMonthSelected().invoke(new JulianDay(MonthNamePager.monthStartMillis(monthNamePager, monthNamePager.currentPage)));
            monthNamePager.pendingPosition = null;
        }
    }

    @Override // recycler.EventEntity
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int count = this.scrollCount + 1;
        this.scrollCount = count;
        // Only every 30th scroll callback posts an update
        if (count % 30 == 0) {
            recyclerView.post(new RunnableDispatcher(12, recyclerView, this.pager));
        }
    }
}
