/*
 * The about screen: one row for each of the app's texts (what the app is, what is new, the terms,
 * the privacy policy and the licences). A row opens its Markdown text on the help detail screen.
 */
package ir.milara.ui.settings.about;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import app.about.dialog.AboutItemClickListener;
import app.about.dialog.AboutItemClickListener2;
import app.about.dialog.AboutSettingClickListener;
import app.about.dialog.AboutToHelpDetailAction;
import base.Activity2;
import com.google.android.gms.internal.measurement.C1_2;
import ir.milara.R;
import prefs.PreferenceClickHandler;
import prefs.PreferenceFragmentBase;

/**
 * Builds the about list in code: one row per text, in display order, each wired through
 * PreferenceClickHandler to a listener that holds this fragment, the activity and an int. The
 * listeners reach back into showText, showDialog or showTextDialog, and all three lead to the same
 * help detail screen.
 */
public final class AboutSettingScreen extends PreferenceFragmentBase {

    @Override
    public final void setupPreferences() {
        Activity2 activity = getHostActivity();
        // With no host activity no screen is set at all.
        if (activity == null) {
            return;
        }
        PreferenceScreen screen = preferenceManager.createPreferenceScreen(activity);
        // Which text a row opens is decided by its listener class together with its int, so the
        // same class serves two rows, e.g. AboutSettingClickListener with 1 here and 0 for the
        // policy row.
        addRow(screen, R.string.what_is_plandai, new AboutSettingClickListener(this, activity, 1));
        addRow(screen, R.string.whats_new, new AboutItemClickListener(this, activity, 0));
        addRow(screen, R.string.terms, new AboutItemClickListener2(this, activity, 0));
        addRow(screen, R.string.policy, new AboutSettingClickListener(this, activity, 0));
        addRow(screen, R.string.licenses, new AboutItemClickListener(this, activity, 1));
        setPreferenceScreen(screen);
    }

    private static void addRow(PreferenceScreen screen, int titleRes, PreferenceClickHandler handler) {
        Context context = screen.getContext();
        Preference row = new Preference(context, null);
        // Without this the row keeps an empty icon gap on its left.
        row.setIconSpaceReserved(false);
        row.setTitle(titleRes);
        row.setOnPreferenceClickListener(PreferenceClickHandler.listener(handler));
        screen.addPreference(row);
    }

    /** Opens a Markdown text under a title. */
    public final void showText(AppCompatActivity activity, int titleRes, String text) {
        C1_2.r(this);
        // The title resource is resolved to a string here, so the detail screen receives finished
        // text for both title and body.
        C1_2.A(NavHostFragment.findNavController(this), new AboutToHelpDetailAction(activity.getString(titleRes), text));
    }

    /**
     * Delegates unchanged, so a listener calling any of the three entry points gets the same
     * navigation.
     */
    public final void showDialog(AppCompatActivity activity, int titleRes, String text) {
        showText(activity, titleRes, text);
    }

    public final void showTextDialog(AppCompatActivity activity, int titleRes, String text) {
        showText(activity, titleRes, text);
    }
}
