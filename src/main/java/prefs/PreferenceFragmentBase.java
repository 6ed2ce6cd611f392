/*
 * Base of the settings lists built in code: a PreferenceFragmentCompat whose subclass builds its
 * screen in setupPreferences, with the host activity and the list's adapter at hand.
 */
package prefs;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar4.CalendarUtils;
import base.Activity2;

public abstract class PreferenceFragmentBase extends PreferenceFragmentCompat {
    /** The manager the screen is created from; set before setupPreferences runs. */
    protected PreferenceManager preferenceManager;

    /** The list's adapter, once one has been made. */
    protected RecyclerView.Adapter adapter;

    /** Builds the screen and installs it with setPreferenceScreen. */
    public abstract void setupPreferences();

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        this.preferenceManager = getPreferenceManager();
        // From the first visit on, MainActivity reloads the settings each time one is changed.
        CalendarUtils.getPreferences(requireContext()).edit().putBoolean("PreferenceIsVisitedOnce", true).apply();
        setupPreferences();
    }

    @Override
    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        this.adapter = super.onCreateAdapter(preferenceScreen);
        return this.adapter;
    }

    /** The host activity, or null when the screen is not attached to the app's activity. */
    public final Activity2 getHostActivity() {
        return getActivity() instanceof Activity2 ? (Activity2) getActivity() : null;
    }
}
