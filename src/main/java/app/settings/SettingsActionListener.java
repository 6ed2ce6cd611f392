/*
 * Maps each preference kind to one activity-level call. Kinds 0 and 3 make the same call; kind 1
 * chooses between two calls by whether the stored preferences report a newer version; kinds 2 and
 * 4 pass fixed resource ids, an id array and true; kinds 5 to 7 pass a new StartupTask(2), with 6
 * and 7 differing only in a boolean and two resource ids.
 */
package app.settings;

import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;
import prefs.PreferenceClickHandler;
import handlers.StartupTask;
import base.Activity2;

public final class SettingsActionListener implements PreferenceClickHandler {
    public final int kind;
    public final Activity2 activity;

    public SettingsActionListener(Activity2 baseActivity, int i) {
        // Values outside 0 to 6 all take the default branch.
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // prefs.PreferenceClickHandler
    public final void onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                C1_2.N(this.activity);
                return;
            case 1: {
                Activity2 baseActivity = this.activity;
                // The version check reads the preferences again on every click, so it reflects the
                // current stored state.
                if (CalendarUtils.hasNewerVersion(CalendarUtils.getPreferences(baseActivity))) {
                    C1_2.U(baseActivity);
                } else {
                    C1_2.e(baseActivity);
                }
                return;
            }
            case 2:
                C1_2.O(this.activity, 2131886256, 2131886254, new int[]{2131886255, 2131886234}, true);
                return;
            case 3:
                C1_2.N(this.activity);
                return;
            case 4:
                C1_2.O(this.activity, 2131886250, 2131886248, new int[]{2131886249}, true);
                return;
            case 5:
                C1_2.R(this.activity, new StartupTask(2));
                return;
            case 6:
                C1_2.M(this.activity, false, 2131886429, 2131886430, new StartupTask(2));
                return;
            default:
                // Any kind other than 0 to 6 lands here, as the true variant of kind 6.
                C1_2.M(this.activity, true, 2131886432, 2131886433, new StartupTask(2));
                return;
        }
    }
}
