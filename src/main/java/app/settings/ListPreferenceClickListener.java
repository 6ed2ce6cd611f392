/*
 * Works in two roles through loosely typed fields. As a preference click handler, it reads the
 * stored value for key, falls back to defaultValue, finds that value's index in values and shows a
 * single-choice dialog of entries with that row checked, passing the pick to
 * ListPreferenceDialogClickListener. When made with the no-argument constructor, build reads the
 * same fields as TokenData parts, casting them to String, Long and int.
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
import dialog.AlertBuilder;
import installations.TokenData;
import prefs.PreferenceClickHandler;
import u4.NullChecks;
import runtime.PreferenceRef;
import text.TextJoiner;
import ui.DialogParams;

// Also serves as the builder for TokenData, reusing the same fields.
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

    /**
     * Collects the name of every missing required field and throws once, e.g. title 0 with a null
     * category gives "Missing required properties: registrationStatus expiresInSecs".
     */
    public TokenData build() {
        String str;
        // A zero title counts as unset.
        if (this.title == 0) {
            str = " registrationStatus";
        } else {
            str = "";
        }
        if ((Long) this.category == null) {
            str = str.concat(" expiresInSecs");
        }
        if ((Long) this.entries == null) {
            str = TextJoiner.join(str, " tokenCreationEpochInSecs");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // Fields filled by the click-handler constructor fail these casts with ClassCastException.
        return new TokenData(this.key, this.title, this.defaultValue, (String) this.values, (Long) this.category, (Long) this.entries, (String) this.preferenceRef);
    }

    @Override // prefs.PreferenceClickHandler
    public void onPreferenceClick(Preference preference) {
        ArrayList arrayList = (ArrayList) this.values;
        PreferenceCategory preferenceCategory = (PreferenceCategory) this.category;
        Context context = preferenceCategory.o;
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        SharedPreferences preferences = CalendarUtils.getPreferences(context);
        String str = this.key;
        String string = preferences.getString(str, null);
        // A missing stored value falls back to defaultValue; a value not in values gives index -1,
        // so no row starts checked.
        int indexOf = arrayList.indexOf(string == null ? this.defaultValue : string);
        AlertBuilder alertBuilder = new AlertBuilder(context);
        DialogParams dialogParams = (DialogParams) alertBuilder.params;
        dialogParams.title = dialogParams.context.getText(this.title);
        dialogParams.message = dialogParams.context.getText(2131886112);
        dialogParams.negativeButtonText = null;
        // entries and values are paired by position: row i shows entries[i] and saves values[i],
        // so both lists must share length and order.
        alertBuilder.setSingleChoiceItems((CharSequence[]) ((List) this.entries).toArray(new String[0]), indexOf, new ListPreferenceDialogClickListener(preferenceCategory, (PreferenceRef) this.preferenceRef, (List) this.entries, str, arrayList));
        alertBuilder.create().show();
    }

    public ListPreferenceClickListener() {
    }
}
