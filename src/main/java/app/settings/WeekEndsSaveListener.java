/*
 * Handles a dialog button by saving the chosen weekend set under the key WeekEnds in the app's
 * shared preferences; which button was pressed is not checked.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.preference.PreferenceCategory;

import java.util.Set;

import app.calendar4.CalendarUtils;
import u4.NullChecks;

public final class WeekEndsSaveListener implements DialogInterface.OnClickListener {
    public final PreferenceCategory category;
    public final Set weekEnds;

    public WeekEndsSaveListener(PreferenceCategory preferenceCategory, Set set) {
        this.category = preferenceCategory;
        this.weekEnds = set;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.category.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        SharedPreferences.Editor edit = CalendarUtils.getPreferences(context).edit();
        // The set is stored as it stands at click time, so earlier toggles made through the same
        // Set, e.g. by MultiChoiceListener, are included.
        edit.putStringSet("WeekEnds", this.weekEnds);
        // apply writes in the background and reports no failure to the caller.
        edit.apply();
    }
}
