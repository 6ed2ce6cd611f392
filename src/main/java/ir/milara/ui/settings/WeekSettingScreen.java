/*
 * The week settings: the week start row opens a single-choice dialog of the weekdays and stores the
 * chosen weekday index as "WeekStart"; the week-ends row opens a multiple-choice dialog of the
 * weekdays, and saving stores the chosen weekday indices as "WeekEnds".
 */
package ir.milara.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.calendar4.CalendarUtils;
import app.settings.ListPreferenceClickListener;
import app.settings.MultiChoiceListener;
import app.settings.WeekEndsSaveListener;
import globals.CalendarConstants;
import ir.milara.R;
import prefs.PreferenceClickHandler;
import prefs.PreferenceFragmentBase;
import runtime.PreferenceRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds a preference screen in code with one category holding two rows, both offering the weekday
 * names from the week_day_names resource. Each weekday is stored as its position in that list, as
 * a string. The week start row hands its choice to ListPreferenceClickListener with a default from
 * the current language. The week-ends row opens its own dialog, primed from the stored set or the
 * language's default week-ends.
 */
public final class WeekSettingScreen extends PreferenceFragmentBase {

    @Override
    public final void setupPreferences() {
        Context context = requireContext();
        PreferenceScreen screen = preferenceManager.createPreferenceScreen(context);
        PreferenceCategory category = new PreferenceCategory(context, null);
        category.setIconSpaceReserved(false);
        screen.addPreference(category);
        // The resource is one comma-separated string; position i in names is weekday i everywhere
        // below.
        String[] names = getString(R.string.week_day_names).split(",");
        // The stored values: with seven names this is "0" to "6", matching names by index.
        ArrayList<String> indices = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            indices.add(String.valueOf(i));
        }
        Preference weekStart = new Preference(context, null);
        weekStart.setIconSpaceReserved(false);
        weekStart.setTitle(R.string.week_start);
        // The summary comes from weekStartOffset at build time, not from the stored "WeekStart".
        weekStart.setSummary(names[CalendarConstants.weekStartOffset]);
        // Wraps the row so ListPreferenceClickListener can be given it alongside the category.
        PreferenceRef summaryOf = new PreferenceRef();
        summaryOf.preference = weekStart;
        weekStart.setOnPreferenceClickListener(PreferenceClickHandler.listener(new ListPreferenceClickListener(indices, category,
                "WeekStart", CalendarConstants.language.getWeekStart(), R.string.week_start, Arrays.asList(names), summaryOf)));
        category.addPreference(weekStart);
        Preference weekEnds = new Preference(context, null);
        weekEnds.setIconSpaceReserved(false);
        weekEnds.setTitle(R.string.week_ends);
        // Returning true marks the click handled.
        weekEnds.setOnPreferenceClickListener(preference -> {
            showWeekEndsDialog(category, names, indices);
            return true;
        });
        category.addPreference(weekEnds);
        setPreferenceScreen(screen);
    }

    private void showWeekEndsDialog(PreferenceCategory category, String[] names, ArrayList<String> indices) {
        Context context = category.getContext();
        SharedPreferences preferences = CalendarUtils.getPreferences(context);
        // Copied because a set returned by getStringSet must not be changed in place; the dialog's
        // listeners edit the copy.
        Set<String> chosen = new HashSet<>(preferences.getStringSet("WeekEnds", CalendarConstants.language.getWeekEnds()));
        // One box per name in the same order, e.g. chosen {"5","6"} with seven names checks only
        // the last two.
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            checked[i] = chosen.contains(indices.get(i));
        }
        // Both listeners get the same chosen set; cancel has no listener and just closes.
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.week_ends)
                .setMultiChoiceItems(names, checked, new MultiChoiceListener(chosen, indices))
                .setPositiveButton(android.R.string.ok, new WeekEndsSaveListener(category, chosen))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
