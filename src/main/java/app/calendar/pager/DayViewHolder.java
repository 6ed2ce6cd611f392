/*
 * Holds one day page's binding and its adapter, giving the binding's root FrameLayout to the h0_2
 * base as the item view.
 */
package app.calendar.pager;

import android.widget.FrameLayout;

import daypage.DayPickerBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final CalendarPagerAdapter helper;
    public final DayPickerBinding binding;

    public DayViewHolder(CalendarPagerAdapter helper, DayPickerBinding binding) {
        super((FrameLayout) binding.root);

        this.helper = helper;
        this.binding = binding;
    }

}
