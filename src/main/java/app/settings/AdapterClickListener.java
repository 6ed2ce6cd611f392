/*
 * Handles row clicks for three list adapters, chosen by kind: 0 for DurationAdapter, 1 for
 * LanguageAdapter and any other value for MonthOverviewAdapter. Each instance captures the adapter
 * and the row position at bind time and passes that row's item to the adapter's callback.
 */
package app.settings;

import android.view.View;

import java.util.List;

import app.reviewflow.DispatchLambda;
import app.calendar.functional.ActionFunction;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    /**
     * The argument order differs from the field order: position comes before kind.
     */
    public AdapterClickListener(RecyclerView.Adapter itemAdapter, int i, int i2) {
        this.kind = i2;
        this.owner = itemAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DurationAdapter durationAdapter = (DurationAdapter) this.owner;
                ActionFunction actionFunction = durationAdapter.listener;
                List list = durationAdapter.items;
                int i = this.position;
                // The listener receives the item before selectedValue changes; notifyChanged then
                // rebinds the rows so the selection icon moves, e.g. tapping the row holding 30
                // makes 30 the selected value.
                actionFunction.invoke(list.get(i));
                durationAdapter.selectedValue = ((Number) list.get(i)).intValue();
                durationAdapter.notifyDataSetChanged();
                return;
            case 1:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                // Unlike kind 0, no adapter state is updated and no refresh is requested.
                languageAdapter.listener.invoke(languageAdapter.rows.get(this.position));
                return;
            default:
                MonthOverviewAdapter monthOverviewAdapter = (MonthOverviewAdapter) this.owner;
                ((DispatchLambda) monthOverviewAdapter.onSelected).invoke(((List) monthOverviewAdapter.data).get(this.position));
                return;
        }
    }
}
