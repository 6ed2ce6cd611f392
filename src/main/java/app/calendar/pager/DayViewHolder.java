/*
 * Holds one day page's binding and its adapter, giving the binding's root FrameLayout to the h0_2
 * base as the item view.
 */
package app.calendar.pager;

import android.widget.FrameLayout;

import daypage.DayPickerBinding;
import y0.h0_2;

public final class DayViewHolder extends h0_2 {
    public final CalendarPagerAdapter helper;
    public final DayPickerBinding binding;

    public DayViewHolder(CalendarPagerAdapter helper, DayPickerBinding binding) {
        super((FrameLayout) binding.root);

        this.helper = helper;
        this.binding = binding;
    }

}
