/*
 * Holder of a month page of the month list: the adapter that made it and the page's binding.
 */
package app.calendar.pager;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ResultPair;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final CalendarPagerAdapter owner;
    public final ResultPair binding;

    public MonthViewHolder(CalendarPagerAdapter owner, ResultPair binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
