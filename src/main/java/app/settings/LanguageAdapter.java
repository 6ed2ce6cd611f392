/*
 * Lists app languages by display name, with an icon marking the selected one. Unlike
 * DurationAdapter, the selection is read from CalendarConstants.SELECTED_LANGUAGE at bind time
 * rather than stored here, and clicks through AdapterClickListener kind 1 only report the chosen
 * AppLanguage to listener. The screen fragment supplies the context at bind time.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.ui.settings.LanguageSettingScreen;

import java.util.List;

import app.calendar.AppLanguage;
import binding.ResultPair;
import globals.CalendarConstants;
import app.calendar.functional.ActionFunction;
import androidx.recyclerview.widget.RecyclerView;
import u4.NullChecks;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final ActionFunction listener;
    public final List rows;
    public final LanguageSettingScreen screen;

    public LanguageAdapter(LanguageSettingScreen languageSettingScreen, List languageRows, AppLanguage appLanguage, ActionFunction actionFunction) {
        // Null rows or a null language fail at construction rather than later during binding.
        NullChecks.checkNotNullParameter("rows", languageRows);
        NullChecks.checkNotNullParameter("language", appLanguage);
        this.screen = languageSettingScreen;
        this.rows = languageRows;
        this.listener = actionFunction;
    }

    @Override // list.ItemAdapter
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override // list.ItemAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) itemViewHolder;
        // A new listener on every bind captures the current position i.
        languageViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, i, 1));
        ResultPair resultPair = languageViewHolder.binding;
        LanguageAdapter adapter = languageViewHolder.adapter;
        // Rows are read through the holder's adapter, which is this adapter for holders made by
        // onCreateViewHolder.
        List list = adapter.rows;
        ((TextView) resultPair.text).setText(((AppLanguage) list.get(i)).displayName);
        // The selected icon depends on reference identity with SELECTED_LANGUAGE, so the row must
        // hold that same object, not an equal copy.
        Context context = adapter.screen.requireContext();
        ((ImageView) resultPair.icon).setImageDrawable(C1_2.l(list.get(i) == CalendarConstants.SELECTED_LANGUAGE ? 2131165419 : 2131165369, context));
    }

    @Override // list.ItemAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        LayoutInflater from = LayoutInflater.from(context);
        NullChecks.checkNotNullExpressionValue("from(...)", from);
        return new LanguageViewHolder(this, ResultPair.inflate(from, viewGroup));
    }
}
