/*
 * A click on one settings row; the row is given it through listener, which reports the click as
 * handled.
 */
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickHandler {
    void onPreferenceClick(Preference preference);

    /** This handler as the listener a Preference takes. */
    static Preference.OnPreferenceClickListener listener(PreferenceClickHandler handler) {
        return preference -> {
            handler.onPreferenceClick(preference);
            return true;
        };
    }
}
