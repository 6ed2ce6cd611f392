/*
 * Row holder for LanguageAdapter that keeps the inflated ResultPair binding and its adapter, using
 * the binding's root as the item view.
 */
package app.settings;

import android.widget.LinearLayout;

import binding.ResultPair;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final ResultPair binding;

    public LanguageViewHolder(LanguageAdapter languageAdapter, ResultPair resultPair) {
        // The binding root must be a LinearLayout, or construction throws ClassCastException.
        super((LinearLayout) resultPair.root);
        this.adapter = languageAdapter;
        this.binding = resultPair;
    }
}
