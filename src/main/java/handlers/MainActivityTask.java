/*
 * Runs one of four actions on the main activity, chosen by kind: look up the tab host fragment,
 * set the GET_STARTED_TIP_IS_PROMOTED_ONCE preference, log the long_update_available_accepted
 * event with force false and then call C1_2.e, or request calendar permissions.
 */
package handlers;

import android.content.SharedPreferences;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;

import f0.D_2;

import g4.n_2;

import ir.milara.R;
import ir.milara.ui.MainActivity;

public final class MainActivityTask implements t4.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // t4.a_2
    public final Object a() {
        int i = this.kind;
        n_2 unit = n_2.a;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_VALUE;
                D_2 fragment = mainActivity.o().C(R.id.tabHost);
                // Returns null both when nothing is found under R.id.tabHost and when the fragment
                // found is not a NavHostFragment, so callers must handle null.
                if (fragment instanceof NavHostFragment) {
                    return (NavHostFragment) fragment;
                }
                return null;
            case 1:
                SharedPreferences.Editor editor = CalendarUtils.getPreferences(mainActivity).edit();
                editor.putBoolean("GET_STARTED_TIP_IS_PROMOTED_ONCE", true);
                // apply() writes in the background, so reads in this process see the new value at
                // once even before it reaches storage.
                editor.apply();
                return unit;
            case 2:
                CalendarUtils.logEvent(CalendarUtils.getAnalytics(mainActivity), "long_update_available_accepted", a.a_2.b(new g4.f_2[]{new g4.f_2("force", Boolean.FALSE)}));
                C1_2.e(mainActivity);
                return unit;
            default:
                // The result comes back to the activity's permission callback under request code
                // 555, so the handling there must check for that same code.
                mainActivity.requestPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 555);
                return unit;
        }
    }
}
