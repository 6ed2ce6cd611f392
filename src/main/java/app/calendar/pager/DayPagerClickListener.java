/*
 * Handles clicks on a day page's header labels by calling one of three DayPager callbacks chosen
 * by type code: 0 the alternative-calendar callback, 1 the no-event callback, and any other the
 * day-view callback.
 */
package app.calendar.pager;

import android.view.View;

import ir.milara.ui.calendar.calendarpager.DayPager;

public final class DayPagerClickListener implements View.OnClickListener {

    public final int type;
    public final TouchState touchState;
    public final DayPager pager;

    public DayPagerClickListener(TouchState touchState, DayPager dayPager, int type) {
        this.type = type;
        this.touchState = touchState;
        this.pager = dayPager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TouchState touchState = this.touchState;
                DayPager dayPager = this.pager;
                // Each branch fires only while the shared TouchState marks the gesture as
                // clickable; otherwise the click is silently ignored.
                if (touchState.clickable) {
                    dayPager.getOnAlternativeCalendarClicked().invoke();
                }
                break;
            case 1:
                TouchState touchState2 = this.touchState;
                DayPager dayPager2 = this.pager;
                if (touchState2.clickable) {
                    dayPager2.getOnNoEventCalendarClicked().invoke();
                }
                break;
            default:
                TouchState touchState3 = this.touchState;
                DayPager dayPager3 = this.pager;
                if (touchState3.clickable) {
                    dayPager3.getOnDayViewClicked().invoke();
                }
                break;
        }
    }
}
