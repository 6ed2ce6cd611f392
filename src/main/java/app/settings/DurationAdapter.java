/*
 * Lists a fixed set of integer durations, each shown as text with an icon that marks the selected
 * value. Row clicks go through AdapterClickListener kind 0, which reports the item to listener,
 * stores it in selectedValue and refreshes the rows. The screen fragment supplies the context for
 * text and images at bind time, so binding needs it to be attached.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.C1_2;

import androidx.fragment.app.Fragment;

import ir.milara.ui.settings.DurationSettingScreen;

import java.util.List;

import app.calendar4.CalendarUtils;
import binding.ResultPair;
import app.calendar.functional.ActionFunction;
import androidx.recyclerview.widget.RecyclerView;
import u4.NullChecks;

public final class DurationAdapter extends RecyclerView.Adapter {
    /**
     * Each element is read with intValue, so any Number subclass works.
     */
    public final List items;
    public final ActionFunction listener;
    public final DurationSettingScreen screen;
    /**
     * Compared by value against each row. It starts at the constructor value and changes on row
     * clicks; a value not in items marks no row.
     */
    public int selectedValue;

    public DurationAdapter(DurationSettingScreen durationSettingScreen, List list, int i, ActionFunction actionFunction) {
        this.screen = durationSettingScreen;
        this.items = list;
        this.selectedValue = i;
        this.listener = actionFunction;
    }

    @Override // list.ItemAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // list.ItemAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        DurationViewHolder durationViewHolder = (DurationViewHolder) itemViewHolder;
        // A new listener on every bind captures the current position i.
        durationViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, i, 0));
        int intValue = ((Number) this.items.get(i)).intValue();
        ResultPair resultPair = durationViewHolder.binding;
        DurationAdapter adapter = durationViewHolder.adapter;
        Fragment fragment = adapter.screen;
        ((TextView) resultPair.text).setText(CalendarUtils.getQuantityText(fragment.requireContext(), 2131755011, intValue));
        ImageView imageView = (ImageView) resultPair.icon;
        Context context = fragment.requireContext();
        // The selected row gets one drawable and every other row the other. The match is int
        // equality, so duplicate values in items would all show as selected.
        imageView.setImageDrawable(C1_2.l(intValue == adapter.selectedValue ? 2131165419 : 2131165369, context));
    }

    @Override // list.ItemAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        LayoutInflater from = LayoutInflater.from(context);
        NullChecks.checkNotNullExpressionValue("from(...)", from);
        // Every view type gets the same row layout; the viewType argument does not affect it.
        return new DurationViewHolder(this, ResultPair.inflate(from, viewGroup));
    }
}
