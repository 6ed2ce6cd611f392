/*
 * Builds the main settings list in code: one PreferenceScreen holding two PreferenceCategory
 * groups. Every entry is created from its category's context and given a click listener object and
 * resource ids. setupPreferences needs a host activity. It creates the screen and adds the first
 * group (languageSetting through syncSetting) and then the second (startupSetting through
 * updateSetting) in display order. It installs the screen, and only after that registers this
 * fragment as a SharedPreferences listener.
 */
package ir.milara.ui.settings;

import transforms.LabelTransform;

import holders.ChipHolder;

import app.settings.BaseToolbarFragment;
import app.settings.SettingsActionListener;
import app.settings.SettingsDialogClickListener;
import app.settings.SettingsDialogOptionListener;
import app.settings.SettingsSheetClickListener;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import base.Activity2;

import collections.ArrayUtils;
import collections.CollectionUtils;

import app.calendar4.CalendarUtils;

import java.util.List;

import u4.Intrinsics;

public final class SettingsScreen extends BaseToolbarFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final int getTitleResId() {
        // The same string id is used as the heading of the first category.
        return 2131886496;
    }

    @Override
    public final void setupPreferences() {
        Activity2 activityCast = getHostActivity();
        // Without a host activity there is no Context to build the screen from, so nothing is
        // installed and no listener is registered.
        if (activityCast == null) {
            return;
        }

        PreferenceScreen screen = preferenceManager.createPreferenceScreen(activityCast);
        Context context = screen.o;
        screen.w(true);

        String title = context.getString(2131886496);
        Intrinsics.e("getString(...)", title);
        PreferenceCategory category = new PreferenceCategory(context, null);
        category.x(title);
        category.B(title);
        category.w(false);
        // Both categories receive 2131493025, and every entry below receives 2131493032.
        category.S = 2131493025;
        screen.E(category);

        final Context ctx = category.o;
        Preference languageSetting = new Preference(ctx, null);
        // Listener classes are shared between entries and told apart by their last integer:
        // SettingsDialogClickListener gets 0, 1 and 2, SettingsDialogOptionListener 0, 1 and 2,
        // and SettingsSheetClickListener 0 and 1. Each also receives this fragment and the
        // activity.
        languageSetting.t = new SettingsDialogClickListener(this, activityCast, 0);
        languageSetting.w(false);
        languageSetting.S = 2131493032;
        languageSetting.w(true);
        languageSetting.A(2131886441);
        languageSetting.v(2131165423);
        category.E(languageSetting);

        Preference themeSetting = new Preference(ctx, null);
        themeSetting.t = new SettingsDialogOptionListener(this, activityCast, 0);
        themeSetting.w(false);
        themeSetting.S = 2131493032;
        themeSetting.w(true);
        themeSetting.A(2131886446);
        themeSetting.v(2131165374);
        category.E(themeSetting);

        Preference weekSetting = new Preference(ctx, null);
        weekSetting.t = new SettingsSheetClickListener(this, activityCast, 0);
        weekSetting.w(false);
        weekSetting.S = 2131493032;
        
        // The summary is built from these two string ids in this order, so this entry is given
        // joined text rather than a single id.
        List<Integer> weekStartOptions = ArrayUtils.asList(new Integer[]{
                2131886154,
                2131886221
        });
        String separator = getString(2131886510);
        Intrinsics.e("getString(...)", separator);
        // LabelTransform, built with 1 and this fragment, turns each id into text, and the texts
        // are joined with the separator string; for example, labels X and Y with separator ", "
        // give "X, Y".
        String weekSummary = CollectionUtils.joinToString(
                weekStartOptions,
                separator,
                null,
                null,
                new LabelTransform(1, this),
                30
        );
        Intrinsics.f("<this>", weekSummary);
        // subSequence over the full length yields the whole joined string as a CharSequence.
        CharSequence charSequence = weekSummary.subSequence(0, weekSummary.length());

        weekSetting.B(charSequence);
        weekSetting.v(2131165359);
        category.E(weekSetting);

        Preference durationSetting = new Preference(ctx, null);
        durationSetting.t = new SettingsDialogClickListener(this, activityCast, 1);
        durationSetting.w(false);
        durationSetting.S = 2131493032;
        // This entry receives an already resolved string rather than an id, and it skips the
        // second w call its neighbours make.
        durationSetting.B(getString(2131886518));
        durationSetting.v(2131165395);
        category.E(durationSetting);

        Preference alertSetting = new Preference(ctx, null);
        alertSetting.t = new SettingsDialogOptionListener(this, activityCast, 1);
        alertSetting.w(false);
        alertSetting.S = 2131493032;
        alertSetting.w(true);
        alertSetting.A(2131886442);
        alertSetting.v(2131165409);
        category.E(alertSetting);

        Preference syncSetting = new Preference(ctx, null);
        syncSetting.t = new SettingsSheetClickListener(this, activityCast, 1);
        syncSetting.w(false);
        syncSetting.S = 2131493032;
        syncSetting.w(true);
        syncSetting.A(2131886453);
        syncSetting.v(2131165426);
        category.E(syncSetting);

        String displayTitle = context.getString(2131886526);
        Intrinsics.e("getString(...)", displayTitle);
        PreferenceCategory category2 = new PreferenceCategory(context, null);
        category2.x(displayTitle);
        category2.B(displayTitle);
        category2.w(false);
        category2.S = 2131493025;
        screen.E(category2);

        final Context ctx2 = category2.o;
        Preference startupSetting = new Preference(ctx2, null);
        startupSetting.t = new SettingsDialogClickListener(this, activityCast, 2);
        startupSetting.w(false);
        startupSetting.S = 2131493032;
        startupSetting.A(2131886247);
        startupSetting.v(2131165386);
        category2.E(startupSetting);

        Preference actionSetting = new Preference(ctx2, null);
        // SettingsActionListener receives only the activity, not this fragment.
        actionSetting.t = new SettingsActionListener(activityCast, 0);
        actionSetting.w(false);
        actionSetting.S = 2131493032;
        actionSetting.A(2131886253);
        actionSetting.v(2131165401);
        category2.E(actionSetting);

        Preference helpSetting = new Preference(ctx2, null);
        // The listener for helpSetting is a ChipHolder built with 18 and this fragment.
        helpSetting.t = new ChipHolder(18, this);
        helpSetting.w(false);
        helpSetting.S = 2131493032;
        helpSetting.A(2131886502);
        helpSetting.v(2131165418);
        category2.E(helpSetting);

        Preference updateSetting = new Preference(ctx2, null);
        updateSetting.t = new SettingsDialogOptionListener(this, activityCast, 2);
        updateSetting.w(false);
        updateSetting.S = 2131493032;
        updateSetting.A(2131886108);
        updateSetting.v(2131165387);
        // Only this entry can get a second id, and only when CalendarUtils.hasNewerVersion reports
        // true for the stored preferences, which are read again on each setupPreferences call.
        if (CalendarUtils.hasNewerVersion(CalendarUtils.getPreferences(activityCast))) {
            updateSetting.T = 2131493023;
        }
        category2.E(updateSetting);

        setPreferenceScreen(screen);
        // SharedPreferences holds its listeners weakly, so callbacks keep arriving only while this
        // fragment stays referenced; each setupPreferences call registers again.
        CalendarUtils.getPreferences(activityCast).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
