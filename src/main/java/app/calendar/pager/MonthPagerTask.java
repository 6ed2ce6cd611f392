/*
 * Carries out a month jump on a pager as a Runnable, so it can be posted and run later. Type 0
 * calls snapToMonth and any other type calls scrollToMonth, both with the stored position.
 */
package app.calendar.pager;

import ir.milara.ui.calendar.calendarpager.MonthNamePager;

public final class MonthPagerTask implements Runnable {
    public final MonthNamePager pager;

    public MonthPagerTask(MonthNamePager monthNamePager, int position, int type) {
        this.type = type;
        this.pager = monthNamePager;
        this.position = position;
    }

    public final int position;
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        // The position is the adapter index captured when the task was made, not a month number.
        switch (this.type) {
            case 0:
                MonthNamePager.snapToMonth(this.pager, this.position);
                return;
            default:
                MonthNamePager.scrollToMonth(this.pager, this.position);
                return;
        }
    }
}
