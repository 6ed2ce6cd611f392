/*
 * The theme setting's list (the name it shares with the overview's agenda adapter is the one the
 * theme screen uses): a row per app theme, the stored one marked. A row click goes through
 * AdapterClickListener (kind 2) to onSelected with the row's theme, then marks that row.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar.AppSettings;
import binding.ResultPair;
import ir.milara.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MonthOverviewAdapter extends RecyclerView.Adapter<MonthOverviewAdapter.ThemeViewHolder> {
    /** The screen the rows are shown on. */
    public final Fragment screen;
    /** The themes in list order. */
    public final List<AppSettings> data = new ArrayList<>();
    /** Called with the clicked row's theme. */
    public final Function1 onSelected;
    /** The key of the marked theme. */
    public String selectedKey;

    public MonthOverviewAdapter(Fragment screen, List<String> keys, String selectedKey, Function1 onSelected) {
        this.screen = screen;
        this.selectedKey = selectedKey;
        this.onSelected = onSelected;
        for (String key : keys) {
            for (AppSettings theme : AppSettings.values()) {
                if (theme.key.equals(key)) {
                    data.add(theme);
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(ResultPair.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(ThemeViewHolder holder, int position) {
        AppSettings theme = data.get(position);
        Context context = screen.requireContext();
        holder.itemView.setOnClickListener(view -> {
            new AdapterClickListener(this, position, 2).onClick(view);
            selectedKey = theme.key;
            notifyDataSetChanged();
        });
        holder.binding.text.setText(context.getResources().getStringArray(R.array.theme_titles)[theme.ordinal()]);
        holder.binding.icon.setImageDrawable(C1_2.l(theme.key.equals(selectedKey) ? R.drawable.setting_option_checked : R.drawable.setting_option_unchecked, context));
    }

    /** A theme row and its binding. */
    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ResultPair binding;

        public ThemeViewHolder(ResultPair binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
