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
import prefs.PreferenceClickHandler;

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
        Context context = screen.getContext();
        screen.setIconSpaceReserved(true);

        String title = context.getString(2131886496);
        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
        PreferenceCategory category = new PreferenceCategory(context, null);
        category.setKey(title);
        category.setTitle(title);
        category.setIconSpaceReserved(false);
        // Both categories receive 2131493025, and every entry below receives 2131493032.
        category.setLayoutResource(2131493025);
        screen.addPreference(category);

        final Context ctx = category.getContext();
        Preference languageSetting = new Preference(ctx, null);
        // Listener classes are shared between entries and told apart by their last integer:
        // SettingsDialogClickListener gets 0, 1 and 2, SettingsDialogOptionListener 0, 1 and 2,
        // and SettingsSheetClickListener 0 and 1. Each also receives this fragment and the
        // activity.
        languageSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsDialogClickListener(this, activityCast, 0)));
        languageSetting.setIconSpaceReserved(false);
        languageSetting.setLayoutResource(2131493032);
        languageSetting.setIconSpaceReserved(true);
        languageSetting.setTitle(2131886441);
        languageSetting.setIcon(2131165423);
        category.addPreference(languageSetting);

        Preference themeSetting = new Preference(ctx, null);
        themeSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsDialogOptionListener(this, activityCast, 0)));
        themeSetting.setIconSpaceReserved(false);
        themeSetting.setLayoutResource(2131493032);
        themeSetting.setIconSpaceReserved(true);
        themeSetting.setTitle(2131886446);
        themeSetting.setIcon(2131165374);
        category.addPreference(themeSetting);

        Preference weekSetting = new Preference(ctx, null);
        weekSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsSheetClickListener(this, activityCast, 0)));
        weekSetting.setIconSpaceReserved(false);
        weekSetting.setLayoutResource(2131493032);
        
        // The summary is built from these two string ids in this order, so this entry is given
        // joined text rather than a single id.
        List<Integer> weekStartOptions = ArrayUtils.asList(new Integer[]{
                2131886154,
                2131886221
        });
        String separator = getString(2131886510);
        Intrinsics.checkNotNullExpressionValue("getString(...)", separator);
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
        Intrinsics.checkNotNullParameter("<this>", weekSummary);
        // subSequence over the full length yields the whole joined string as a CharSequence.
        CharSequence charSequence = weekSummary.subSequence(0, weekSummary.length());

        weekSetting.setTitle(charSequence);
        weekSetting.setIcon(2131165359);
        category.addPreference(weekSetting);

        Preference durationSetting = new Preference(ctx, null);
        durationSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsDialogClickListener(this, activityCast, 1)));
        durationSetting.setIconSpaceReserved(false);
        durationSetting.setLayoutResource(2131493032);
        // This entry receives an already resolved string rather than an id, and it skips the
        // second w call its neighbours make.
        durationSetting.setTitle(getString(2131886518));
        durationSetting.setIcon(2131165395);
        category.addPreference(durationSetting);

        Preference alertSetting = new Preference(ctx, null);
        alertSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsDialogOptionListener(this, activityCast, 1)));
        alertSetting.setIconSpaceReserved(false);
        alertSetting.setLayoutResource(2131493032);
        alertSetting.setIconSpaceReserved(true);
        alertSetting.setTitle(2131886442);
        alertSetting.setIcon(2131165409);
        category.addPreference(alertSetting);

        Preference syncSetting = new Preference(ctx, null);
        syncSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsSheetClickListener(this, activityCast, 1)));
        syncSetting.setIconSpaceReserved(false);
        syncSetting.setLayoutResource(2131493032);
        syncSetting.setIconSpaceReserved(true);
        syncSetting.setTitle(2131886453);
        syncSetting.setIcon(2131165426);
        category.addPreference(syncSetting);

        String displayTitle = context.getString(2131886526);
        Intrinsics.checkNotNullExpressionValue("getString(...)", displayTitle);
        PreferenceCategory category2 = new PreferenceCategory(context, null);
        category2.setKey(displayTitle);
        category2.setTitle(displayTitle);
        category2.setIconSpaceReserved(false);
        category2.setLayoutResource(2131493025);
        screen.addPreference(category2);

        final Context ctx2 = category2.getContext();
        Preference startupSetting = new Preference(ctx2, null);
        startupSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsDialogClickListener(this, activityCast, 2)));
        startupSetting.setIconSpaceReserved(false);
        startupSetting.setLayoutResource(2131493032);
        startupSetting.setTitle(2131886247);
        startupSetting.setIcon(2131165386);
        category2.addPreference(startupSetting);

        Preference actionSetting = new Preference(ctx2, null);
        // SettingsActionListener receives only the activity, not this fragment.
        actionSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsActionListener(activityCast, 0)));
        actionSetting.setIconSpaceReserved(false);
        actionSetting.setLayoutResource(2131493032);
        actionSetting.setTitle(2131886253);
        actionSetting.setIcon(2131165401);
        category2.addPreference(actionSetting);

        Preference helpSetting = new Preference(ctx2, null);
        // The listener for helpSetting is a ChipHolder built with 18 and this fragment.
        helpSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new ChipHolder(18, this)));
        helpSetting.setIconSpaceReserved(false);
        helpSetting.setLayoutResource(2131493032);
        helpSetting.setTitle(2131886502);
        helpSetting.setIcon(2131165418);
        category2.addPreference(helpSetting);

        Preference updateSetting = new Preference(ctx2, null);
        updateSetting.setOnPreferenceClickListener(PreferenceClickHandler.listener(new SettingsDialogOptionListener(this, activityCast, 2)));
        updateSetting.setIconSpaceReserved(false);
        updateSetting.setLayoutResource(2131493032);
        updateSetting.setTitle(2131886108);
        updateSetting.setIcon(2131165387);
        // Only this entry can get a second id, and only when CalendarUtils.hasNewerVersion reports
        // true for the stored preferences, which are read again on each setupPreferences call.
        if (CalendarUtils.hasNewerVersion(CalendarUtils.getPreferences(activityCast))) {
            updateSetting.setWidgetLayoutResource(2131493023);
        }
        category2.addPreference(updateSetting);

        setPreferenceScreen(screen);
        // SharedPreferences holds its listeners weakly, so callbacks keep arriving only while this
        // fragment stays referenced; each setupPreferences call registers again.
        CalendarUtils.getPreferences(activityCast).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
