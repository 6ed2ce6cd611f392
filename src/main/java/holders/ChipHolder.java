/*
 * The settings screen's help row: opens the help centre's article list.
 */
package holders;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.C1_2;

import ir.milara.R;
import ir.milara.ui.settings.SettingsScreen;
import prefs.PreferenceClickHandler;

public final class ChipHolder implements PreferenceClickHandler {
    /** Which caller built it; 18 is the help row. */
    public final int kind;
    public final SettingsScreen screen;

    public ChipHolder(int kind, SettingsScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        C1_2.r(this.screen);
        C1_2.A(NavHostFragment.findNavController(this.screen), new ActionOnlyNavDirections(R.id.helpSettingScreen));
    }
}
