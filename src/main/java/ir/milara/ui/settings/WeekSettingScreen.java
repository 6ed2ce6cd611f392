/*
 * The week-ends setting: one row listing the week-end days; it opens a multiple-choice dialog of
 * the weekdays, and saving stores the chosen weekday indices as "WeekEnds".
 */
package ir.milara.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.calendar4.CalendarUtils;
import app.settings.MultiChoiceListener;
import app.settings.WeekEndsSaveListener;
import globals.CalendarConstants;
import ir.milara.R;
import prefs.PreferenceFragmentBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class WeekSettingScreen extends PreferenceFragmentBase {

    @Override
    public final void setupPreferences() {
        Context context = requireContext();
        PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);
        PreferenceCategory category = new PreferenceCategory(context, null);
        category.setIconSpaceReserved(false);
        screen.addPreference(category);
        Preference weekEnds = new Preference(context, null);
        weekEnds.setIconSpaceReserved(false);
        weekEnds.setTitle(R.string.week_ends);
        weekEnds.setOnPreferenceClickListener(preference -> {
            showWeekEndsDialog(category);
            return true;
        });
        category.addPreference(weekEnds);
        setPreferenceScreen(screen);
    }

    private void showWeekEndsDialog(PreferenceCategory category) {
        Context context = category.getContext();
        SharedPreferences preferences = CalendarUtils.getPreferences(context);
        Set<String> chosen = new HashSet<>(preferences.getStringSet("WeekEnds", CalendarConstants.language.getWeekEnds()));
        String[] names = getString(R.string.week_day_names).split(",");
        ArrayList<String> indices = new ArrayList<>();
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            indices.add(String.valueOf(i));
            checked[i] = chosen.contains(String.valueOf(i));
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.week_ends)
                .setMultiChoiceItems(names, checked, new MultiChoiceListener(chosen, indices))
                .setPositiveButton(android.R.string.ok, new WeekEndsSaveListener(category, chosen))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
