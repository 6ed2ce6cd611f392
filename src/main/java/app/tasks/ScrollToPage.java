/*
 * Posted on the week strip after its page changes in code: rebinds the week page and its two
 * neighbours, so the selected day's mark is drawn where the pager's selectedDate now is. Kind 0
 * (after the strip is set up) uses the current page, kind 1 the page it was given.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import ir.milara.ui.calendar.calendarpager.WeeksPager;

public final class ScrollToPage implements Runnable {
    public final WeeksPager pager;
    public final int page;
    public final int kind;

    public ScrollToPage(WeeksPager pager, int page, int kind) {
        this.pager = pager;
        this.page = page;
        this.kind = kind;
    }

    public ScrollToPage(WeeksPager pager, int kind) {
        this(pager, -1, kind);
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = pager.viewPager.getAdapter();
        int position = kind == 0 ? pager.viewPager.getCurrentItem() : page;
        if (adapter != null) {
            adapter.notifyItemRangeChanged(Math.max(position - 1, 0), 3);
        }
    }
}
