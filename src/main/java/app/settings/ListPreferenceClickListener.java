/*
 * Works in two roles through loosely typed fields. As a preference click handler, it reads the
 * stored value for key, falls back to defaultValue, finds that value's index in values and shows a
 * single-choice dialog of entries with that row checked, passing the pick to
 * ListPreferenceDialogClickListener. Its library role (build, with the no-argument constructor)
 * stands in ListPreferenceClickListener.lib.java.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.calendar4.CalendarUtils;
import androidx.appcompat.app.AlertDialog;
import prefs.PreferenceClickHandler;
import u4.NullChecks;
import runtime.PreferenceRef;

public final class ListPreferenceClickListener implements PreferenceClickHandler {
    /**
     * The type depends on the role: values is an ArrayList for clicks but a String for build;
     * category is a PreferenceCategory or a Long; entries is a List or a Long; preferenceRef is a
     * PreferenceRef or a String.
     */
    public Serializable values;
    public Comparable category;
    public String key;
    public String defaultValue;
    public int title;
    public Object entries;
    public Serializable preferenceRef;

    public ListPreferenceClickListener(ArrayList values, PreferenceCategory category, String key, String defaultValue, int title, List entries, PreferenceRef preferenceRef) {
        this.values = values;
        this.category = category;
        this.key = key;
        this.defaultValue = defaultValue;
        this.title = title;
        this.entries = entries;
        this.preferenceRef = preferenceRef;
    }

    @Override // prefs.PreferenceClickHandler
    public void onPreferenceClick(Preference preference) {
        ArrayList arrayList = (ArrayList) this.values;
        PreferenceCategory preferenceCategory = (PreferenceCategory) this.category;
        Context context = preferenceCategory.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        SharedPreferences preferences = CalendarUtils.getPreferences(context);
        String str = this.key;
        String string = preferences.getString(str, null);
        // A missing stored value falls back to defaultValue; a value not in values gives index -1,
        // so no row starts checked.
        int indexOf = arrayList.indexOf(string == null ? this.defaultValue : string);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle(this.title);
        alertBuilder.setNegativeButton(2131886112, null);
        // entries and values are paired by position: row i shows entries[i] and saves values[i],
        // so both lists must share length and order.
        alertBuilder.setSingleChoiceItems((CharSequence[]) ((List) this.entries).toArray(new String[0]), indexOf, new ListPreferenceDialogClickListener(preferenceCategory, (PreferenceRef) this.preferenceRef, (List) this.entries, str, arrayList));
        alertBuilder.create().show();
    }

    public ListPreferenceClickListener() {
    }
}
