/*
 * Feeds a fixed list of 2000 month-name items to the pager's RecyclerView. Each item is bound by a
 * MonthViewHolder2, which reads this adapter's pager and selectedPosition. Index 1000 stands for
 * today's month, so the list reaches about 83 years either way. A bind with a non-empty payload
 * only recolors the label, so a change of selection skips rebuilding the text.
 */
package app.calendar.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calendar.functional.ActionFunction;
import handlers.ContextTouchHandler;
import ir.milara.R;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import u4.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MonthAdapter extends RecyclerView.Adapter {
    public final MonthNamePager pager;
    public final ActionFunction config;
    /**
     * This is the adapter index of the highlighted month. Both bind paths compare against it, and
     * changing it recolors nothing until the affected items are bound again.
     */
    public int selectedPosition;

    public MonthAdapter(MonthNamePager monthNamePager, ActionFunction actionFunction) {
        this.pager = monthNamePager;
        this.config = actionFunction;
        // Start in the middle so the list can scroll both ways
        this.selectedPosition = 1000;
    }

    @Override // recycler.BaseAdapter
    public final int getItemCount() {
        // The count is fixed, so only positions 0..1999 are ever bound, whatever month today is.
        return 2000;
    }

    @Override // recycler.BaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder mutableLiveValue, int i) {
        ((MonthViewHolder2) mutableLiveValue).bindMonth(i);
    }

    @Override // recycler.BaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder mutableLiveValue, int i, List list) {
        int color;
        MonthViewHolder2 monthViewHolder2 = (MonthViewHolder2) mutableLiveValue;
        Intrinsics.checkNotNullParameter("payloads", list);
        // Any payload takes the recolor-only path, whatever its contents. An empty list means a
        // full bind with new text and color.
        if (true ^ list.isEmpty()) {
            if (i == this.selectedPosition) {
                color = monthViewHolder2.adapter.pager.getMonthNameSelectedColor();
            } else {
                color = monthViewHolder2.adapter.pager.yearNameSelectedColor;
            }
            ((TextView) monthViewHolder2.binding.label).setTextColor(color);
            return;
        }
        monthViewHolder2.bindMonth(i);
    }

    @Override // recycler.BaseAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue("from(...)", from);
        View inflate = from.inflate(R.layout.month_name_item, viewGroup, false);
        // If inflate returns null, this ends in a NullPointerException naming rootView. The root
        // is cast to TextView, so month_name_item must have a TextView root.
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            // The same TextView is passed as both the root and the label of the binding.
            return new MonthViewHolder2(this, new ContextTouchHandler(textView, textView, 6, false));
        }
        throw new NullPointerException("rootView");
    }
}
