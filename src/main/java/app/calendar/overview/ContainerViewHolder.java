/*
 * Holder of one month grid page of a MonthOverviewView.
 */
package app.calendar.overview;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.pager.CalendarPagerAdapter;
import bindings.MonthOverviewBinding;

/**
 * Holds one month page's binding together with the CalendarPagerAdapter that created it, so that
 * both travel with the page's view.
 */
public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final CalendarPagerAdapter owner;
    public final MonthOverviewBinding binding;

    public ContainerViewHolder(CalendarPagerAdapter owner, MonthOverviewBinding binding) {
        // RecyclerView lays out and recycles itemView, so passing binding.root makes the recycled
        // view the same one whose children the binding holds.
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
