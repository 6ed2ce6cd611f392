/*
 * A click on a settings row that opens an editor for its value.
 */
package prefs;

import androidx.preference.Preference;

public interface EditTextClickListener {
    void onPreferenceClicked(Preference preference);
}
