/*
 * Acts on a day view click only when the last header gesture was judged a tap: it notifies the
 * pager's day-click callback, then passes the header title view and a DeferredRunnable built with
 * the holder, the selection flag and the pager to M.s_2.a.
 */
package app.calendar.pager;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.OneShotPreDrawListener;

import dayheader.CalendarEvent;

import ir.milara.ui.calendar.calendarpager.DayPager;

import ui.addevent.observers.DeferredRunnable;

/**
 * Handles clicks on a day view that were recognised as taps.
 */
public final class DayClickListener implements View.OnClickListener {

    public final TouchState touchState;

    public final DayPager pager;
    public final DayViewHolder dayHolder;

    /**
     * Fixed at construction and passed unchanged to the runnable on each click.
     */
    public final boolean selected;

    public DayClickListener(
            TouchState touchState,
            DayPager pager,
            DayViewHolder dayHolder,
            boolean selected
    ) {
        this.touchState = touchState;
        this.pager = pager;
        this.dayHolder = dayHolder;
        this.selected = selected;
    }

    @Override
    public void onClick(View view) {
        // clickable becomes true only at a header up inside slop and time, so long or moving
        // presses produce no action here.
        if (touchState.clickable) {
            pager.getOnDayViewClicked().invoke();

            TextView entityBtn = (TextView) ((CalendarEvent) dayHolder.binding.eventHolder).titleView;
            OneShotPreDrawListener.add(entityBtn, new DeferredRunnable(
                    entityBtn,
                    dayHolder,
                    selected,
                    pager,
                    2));
        }
    }

}
