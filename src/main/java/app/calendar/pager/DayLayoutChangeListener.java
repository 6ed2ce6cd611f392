/*
 * On every layout change of the observed view, passes the pager and a DispatchRunnable, built from
 * the pager, holder and changed view, to M.s_2.a, which holds the follow-up work.
 */
package app.calendar.pager;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import app.tasks2.DispatchRunnable;

import ir.milara.ui.calendar.calendarpager.DayPager;

public final class DayLayoutChangeListener implements View.OnLayoutChangeListener {
    public final DayPager pager;
    public final DayViewHolder dayHolder;

    public DayLayoutChangeListener(DayPager pager, DayViewHolder dayHolder) {
        this.pager = pager;
        this.dayHolder = dayHolder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The reported bounds are not passed along; the runnable receives the view itself instead.
        OneShotPreDrawListener.add(
                pager,
                new DispatchRunnable(pager, dayHolder, v, pager));
    }

}
