/*
 * The day pager's page callback (kind 1): when the user pages to another day, that day goes to the
 * pager's onPageSelected with action 0, which selects it. Page maxOffset / 2 is today and later
 * pages are later days, as the pager's adapter binds them.
 */
package O0;

import androidx.viewpager2.widget.ViewPager2;

import app.calendar.JulianDay;
import ir.milara.ui.calendar.calendarpager.DayPager;

public final class DayPageCallback extends ViewPager2.OnPageChangeCallback {
    public final DayPager pager;
    /** Which caller built it; 1 is the calendar screen's day pager. */
    public final int kind;

    public DayPageCallback(DayPager pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        long jdn = this.pager.today - (this.pager.maxOffset / 2 - position);
        this.pager.getOnPageSelected().invoke(new JulianDay(jdn), 0);
    }
}
