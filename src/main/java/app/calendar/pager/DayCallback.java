/*
 * The week strip's page callback: when the user pages to another week, the first day of that week
 * goes to the pager's onWeekSelected with action 2, which moves the month names along. Pages that
 * setSelectedDay_AltmgJ0 turns itself are not reported.
 */
package app.calendar.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.calendar.JulianDay;

import ir.milara.ui.calendar.calendarpager.WeeksPager;

public final class DayCallback extends ViewPager2.OnPageChangeCallback {
    public final WeeksPager pager;

    public DayCallback(WeeksPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageSelected(int position) {
        if (!pager.suppressPageChange) {
            long weekStart = WeeksPager.getStartMillisOfWeek(pager.pageCount / 2 - position);
            pager.getOnWeekSelected().invoke(new JulianDay(weekStart), 2);
        }
    }
}
