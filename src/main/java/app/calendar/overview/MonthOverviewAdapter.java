/*
 * The overview's agenda list: a row per event, holiday or empty day, and a title row per month
 * (negative jdn). entries (also named data) diffs each new list against the shown one. A click on
 * a title row goes to onHeaderSelected, on another row to onSelected; a long click goes to
 * onLongSelected, then to onItemLongClick.
 */
package app.calendar.overview;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.milara.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonthOverviewAdapter extends RecyclerView.Adapter<MonthOverviewAdapter.RowHolder> {
    /** Rows are the same row when they are of one day and have one title. */
    private static final DiffUtil.ItemCallback<MonthOverviewItem> SAME_ROW = new DiffUtil.ItemCallback<MonthOverviewItem>() {
        @Override
        public boolean areItemsTheSame(MonthOverviewItem oldItem, MonthOverviewItem newItem) {
            return oldItem.jdn == newItem.jdn && java.util.Objects.equals(oldItem.title, newItem.title);
        }

        @Override
        public boolean areContentsTheSame(MonthOverviewItem oldItem, MonthOverviewItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** The shown list and its differ. */
    public final AsyncListDiffer<MonthOverviewItem> entries = new AsyncListDiffer<>(this, SAME_ROW);
    /** entries under the name other callers use. */
    public final AsyncListDiffer<MonthOverviewItem> data = entries;
    /** Called with a clicked day row. */
    public Function1 onSelected = item -> Unit.INSTANCE;
    /** Called with a clicked month title row. */
    public Function1 onHeaderSelected = item -> Unit.INSTANCE;
    /** Called with a long-clicked row. */
    public Function1 onLongSelected = item -> Unit.INSTANCE;
    /** Called with a long-clicked row after onLongSelected. */
    public Function1 onItemLongClick = item -> Unit.INSTANCE;

    public final List<MonthOverviewItem> getCurrentList() {
        return entries.getCurrentList();
    }

    public final void submitList(List<MonthOverviewItem> list) {
        entries.submitList(list);
    }

    @Override
    public final int getItemCount() {
        return entries.getCurrentList().size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_overview, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        MonthOverviewItem item = entries.getCurrentList().get(position);
        boolean header = item.jdn < 0;
        holder.title.setText(item.title);
        holder.title.setTypeface(null, header || item.isHoliday ? Typeface.BOLD : Typeface.NORMAL);
        String subtitle = item.time == null ? item.duration : item.duration == null ? item.time : item.time + " · " + item.duration;
        holder.subtitle.setText(subtitle);
        holder.subtitle.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(view -> (header ? onHeaderSelected : onSelected).invoke(item));
        holder.itemView.setOnLongClickListener(view -> {
            onLongSelected.invoke(item);
            onItemLongClick.invoke(item);
            return true;
        });
    }

    /** A row's two texts. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.itemTitle);
            subtitle = view.findViewById(R.id.itemSubtitle);
        }
    }
}
