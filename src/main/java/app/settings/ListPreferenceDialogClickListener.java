/*
 * Handles a pick in a single-choice preference dialog: saves values[i] under key, sets the
 * referenced preference's summary to summaries[i] if a preference is held, and closes the dialog.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import java.util.ArrayList;
import java.util.List;

import app.calendar4.CalendarUtils;
import u4.NullChecks;
import runtime.PreferenceRef;

public final class ListPreferenceDialogClickListener implements DialogInterface.OnClickListener {
    public final PreferenceCategory category;
    public final PreferenceRef holder;
    public final String key;
    public final List summaries;
    public final ArrayList values;

    public ListPreferenceDialogClickListener(PreferenceCategory preferenceCategory, PreferenceRef preferenceRef, List list, String str, ArrayList arrayList) {
        this.category = preferenceCategory;
        this.holder = preferenceRef;
        this.summaries = list;
        this.key = str;
        this.values = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.category.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        SharedPreferences.Editor edit = CalendarUtils.getPreferences(context).edit();
        // i is the tapped row, so it must be a valid index in both values and summaries.
        edit.putString(this.key, (String) this.values.get(i));
        edit.apply();
        Preference preference = (Preference) this.holder.preference;
        // The holder may hold no preference; the value is saved either way.
        if (preference != null) {
            preference.setSummary((CharSequence) this.summaries.get(i));
        }
        // Dismissed explicitly because tapping a single-choice item does not close an AlertDialog
        // on its own.
        dialogInterface.dismiss();
    }
}
