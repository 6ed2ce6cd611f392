/*
 * Holder of a week page of the week strip: the adapter that made it and the page's binding, whose
 * root is the WeekView itself.
 */
package app.calendar.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class WeekViewHolder extends RecyclerView.ViewHolder {
    public final CalendarPagerAdapter owner;
    public final DependencyDao binding;

    public WeekViewHolder(CalendarPagerAdapter owner, DependencyDao binding) {
        super((View) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
