/*
 * Runs one of four actions on the main activity, chosen by kind: look up the tab host fragment,
 * set the GET_STARTED_TIP_IS_PROMOTED_ONCE preference, log the long_update_available_accepted
 * event with force false and then call C1_2.e, or request calendar permissions.
 */
package handlers;

import android.content.SharedPreferences;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ir.milara.R;
import ir.milara.ui.MainActivity;

public final class MainActivityTask implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_VALUE;
                Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.tabHost);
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
                CalendarUtils.logEvent(CalendarUtils.getAnalytics(mainActivity), "long_update_available_accepted", BundleKt.bundleOf(new Pair[]{new Pair("force", Boolean.FALSE)}));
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
