/*
 * The notification setting: one switch stored as "NotifyDate", which MainActivity follows by
 * starting or stopping the date service. From API 33 on, turning it on first asks for the
 * notification permission (request 38), and MainActivity stores the answer.
 */
package ir.milara.ui.settings;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import flags.DebugFlags;
import ir.milara.R;
import prefs.PreferenceFragmentBase;

public final class AlertSettingScreen extends PreferenceFragmentBase {

    @Override
    public final void setupPreferences() {
        Context context = requireContext();
        PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);
        SwitchPreferenceCompat notifyDate = new SwitchPreferenceCompat(context, null);
        notifyDate.setIconSpaceReserved(false);
        notifyDate.setKey("NotifyDate");
        notifyDate.setDefaultValue(DebugFlags.defaultNotifyDate);
        notifyDate.setTitle(R.string.notify_date);
        notifyDate.setOnPreferenceChangeListener((preference, on) -> {
            if ((Boolean) on && Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != 0) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 38);
                return false;
            }
            return true;
        });
        screen.addPreference(notifyDate);
        setPreferenceScreen(screen);
    }
}
