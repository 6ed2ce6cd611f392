/*
 * Preference click handler for the settings screen that calls C1_2.r on the screen and then C1_2.A
 * with a NavigationAction whose destination id depends on kind: 0 or anything else.
 */
package app.settings;

import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.I1;

import ir.milara.ui.settings.SettingsScreen;
import androidx.navigation.ActionOnlyNavDirections;
import prefs.PreferenceClickHandler;
import base.Activity2;

public final class SettingsSheetClickListener implements PreferenceClickHandler {
    public final int kind;
    public final Activity2 activity;
    public final SettingsScreen screen;

    public SettingsSheetClickListener(SettingsScreen settingsScreen, Activity2 baseActivity, int i) {
        // Any value other than 0 takes the default destination.
        this.kind = i;
        this.screen = settingsScreen;
        this.activity = baseActivity;
    }

    @Override // prefs.PreferenceClickHandler
    public final void onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                // Both branches keep this order: the screen call first, then the action dispatched
                // through I1.i of the activity.
                C1_2.r(this.screen);
                C1_2.A(I1.i(this.activity), new ActionOnlyNavDirections(2131296336));
                return;
            default:
                C1_2.r(this.screen);
                C1_2.A(I1.i(this.activity), new ActionOnlyNavDirections(2131296342));
                return;
        }
    }
}
