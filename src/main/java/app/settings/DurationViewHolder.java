/*
 * Row holder for DurationAdapter that keeps the inflated ResultPair binding and its adapter, using
 * the binding's root as the item view.
 */
package app.settings;

import android.widget.LinearLayout;

import binding.ResultPair;
import androidx.recyclerview.widget.RecyclerView;

public final class DurationViewHolder extends RecyclerView.ViewHolder {
    public final DurationAdapter adapter;
    public final ResultPair binding;

    public DurationViewHolder(DurationAdapter durationAdapter, ResultPair resultPair) {
        // The binding root must be a LinearLayout, or construction throws ClassCastException.
        super((LinearLayout) resultPair.root);
        this.adapter = durationAdapter;
        this.binding = resultPair;
    }
}
