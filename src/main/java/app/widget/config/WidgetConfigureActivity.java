/*
 * Hosts the configuration screen for a date widget. onCreate loads preferences, builds a preview
 * through the subclass's createWidgetView, places it with bindView, and adds the
 * WidgetSettingsScreen fragment. Preference changes flow back through a WidgetPreferenceListener,
 * which reloads the showLabel, prefersSystemColor and themeEnabled fields and calls
 * updateWidgetView. Both the preview container and the OK button end the flow through
 * returnWidgetResult, which sets the result and calls the overridden finish; that finish defers
 * super.finish to a task posted on the decor view.
 */
package app.widget.config;

import androidx.viewbinding.ViewBindings;

import app.config.FlagValue;

import app.calendar.AppSettings;

import handlers.BackPressCallback;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.C1_2;
import androidx.core.view.WindowCompat;
import com.google.android.material.button.MaterialButton;

import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;

import androidx.fragment.app.FragmentManager;

import base.Activity2;

import kotlin.Pair;

import ir.milara.ui.settings.widgetnotification.WidgetSettingsScreen;

import u4.Intrinsics;

import uiutils.MathUtils;
import globals.CalendarConstants;
import color.VersionUtils;
import display.DisplayCornerUtils;
import flags.DebugFlags;
import tasks.PostRunnable;
import databinding.WidgetConfigureBinding;

/**
 * Base activity for configuring and previewing a date widget. The widget's settings are shown
 * in a settings fragment.
 */
public abstract class WidgetConfigureActivity extends Activity2 {

    /* The widget view displayed */
    public View widgetView;

    /**
     * Whether the preview's label is visible; bindView and WidgetPreferenceListener both read it
     * after loadPreferences has set it.
     */
    public boolean showLabel;
    /** Held here because the preferences keep their listeners only weakly. */
    private WidgetPreferenceListener preferenceListener;
    /**
     * True only when VersionUtils.isSupported() holds and the PrefersSystemColorInWidgets
     * preference is set.
     */
    public boolean prefersSystemColor;
    public boolean themeEnabled;

    /**
     * Creates the widget view of specified size.
     *
     * @param size widget size in dp
     * @return created widget view
     */
    public abstract View createWidgetView(int size);

    /**
     * Updates the widget view when preferences change.
     *
     * @param widgetView widget view to update
     */
    public abstract void updateWidgetView(View widgetView);

    /** Callback registered for back presses. */
    public final BackPressCallback backPressCallback =
            new BackPressCallback(3, this);

    /** Called when activity is created. Inflates layout, sets up logic and binds views. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppSettings.instance.getClass();
        FlagValue.apply(this);
        // Runs before super.onCreate, so it takes effect before any view or fragment below is
        // created.
        CalendarUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = this.getWindow();
        if (window != null) {
            C1_2.z(window);
        }
        MathUtils.enableEdgeToEdge(this);

        // Load widget preferences.
        loadPreferences();

        // Register the back press callback.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // Create widget view.
        View newWidgetView = createWidgetView(calculateWidgetSize());
        // Preferences must already be loaded at this point because bindView reads showLabel;
        // createWidgetView gets a size in dp, and bindView converts the same value to pixels.
        setWidgetView(newWidgetView);
        bindView(newWidgetView);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
        androidx.fragment.app.FragmentTransaction fragmentTransaction =
                supportFragmentManager.beginTransaction();

        // The settings screen is added with a single IS_WIDGETS_CONFIGURATION = true pair built by
        // bundleOf.
        fragmentTransaction.replace(2131296812, WidgetSettingsScreen.class,
                androidx.core.os.BundleKt.bundleOf(
                        new Pair[] {new Pair("IS_WIDGETS_CONFIGURATION", Boolean.TRUE)}
                )
        );
        fragmentTransaction.commit();
    }

    /**
     * Inflates the configuration layout and looks up its required views one at a time, failing
     * with the resource name of the first one missing. On success it sets the layout as content,
     * puts the preview first in the container and wires the click and preference listeners.
     */
    public void bindView(View widgetView) {
        Intrinsics.checkNotNullParameter("widgetView", widgetView);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View viewRoot = layoutInflater.inflate(2131492894, null, false);

        // id always holds the view currently being looked up, so a null lookup falls through to
        // the throw below with that view's id.
        int id = 2131296348;
        MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(viewRoot, 2131296348);
        if (buttonOk != null) {
            id = 2131296503;
            LinearLayout widgetContainer = (LinearLayout) ViewBindings.findChildViewById(viewRoot, 2131296503);
            if (widgetContainer != null) {
                id = 2131296645;
                TextView label = (TextView) ViewBindings.findChildViewById(viewRoot, 2131296645);
                if (label != null) {
                    id = 2131296812;
                    FrameLayout systemColorContainer =
                            (FrameLayout) ViewBindings.findChildViewById(viewRoot, 2131296812);
                    if (systemColorContainer != null) {
                        id = 2131296847;
                        TextView systemColorLabel = (TextView) ViewBindings.findChildViewById(viewRoot, 2131296847);
                        if (systemColorLabel != null) {
                            LinearLayout viewRoot1 =
                                    (LinearLayout) viewRoot;
                            WidgetConfigureBinding binding =
                                    new WidgetConfigureBinding(
                                            viewRoot1, buttonOk, widgetContainer, label);

                            this.setContentView(viewRoot1);
                            widgetContainer.setOnClickListener(new WidgetActionClickListener(this, 0));
                            float sizeDp = calculateWidgetSize();
                            Resources resources = this.getResources();
                            Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
                            // Converts dp to pixels, truncating toward zero; for example 148 dp at
                            // density 2.0 gives a 296 x 296 pixel square.
                            int size = (int) (sizeDp * resources.getDisplayMetrics().density);
                            widgetContainer.addView(
                                    widgetView,
                                    0,
                                    new LinearLayout.LayoutParams(size, size));
                            label.setVisibility(
                                    this.showLabel
                                            ? View.VISIBLE
                                            : View.INVISIBLE);
                            buttonOk.setOnClickListener(new WidgetActionClickListener(this, 1));
                            // The listener captures this preview and binding, so every later
                            // change updates the same view.
                            CalendarUtils.getPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener = new WidgetPreferenceListener(this, widgetView, binding));
                            return;
                        }
                    }
                }
            }
        }

        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Finishes from a task posted to the decor view. */
    @Override
    public final void finish() {
        if (DebugFlags.enabled) {
            DisplayCornerUtils.apply(getWindow());
        }
        getWindow()
                .getDecorView()
                .post(new PostRunnable(15, this));
    }

    /**
     * Static route to super.finish that bypasses the overridden finish, which only posts a task;
     * calling the instance finish from that task would post again instead of finishing.
     */
    public static void callSuperFinish(WidgetConfigureActivity activity) {
        activity.superFinish();
    }

    /**
     * Returns the widget result to caller.
     */
    public final void returnWidgetResult() {
        // widgetId stays null when there is no intent or no extras; when extras exist but lack
        // appWidgetId, getInt gives 0.
        Integer widgetId = null;
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                widgetId = extras.getInt("appWidgetId");
            }

        }

        Intent resultIntent = new Intent().putExtra("appWidgetId", widgetId);
        // -1 is Activity.RESULT_OK; the result is set before finish so that it reaches the caller.
        this.setResult(-1, resultIntent);
        CalendarConstants.update(this);
        ActivityHelper.refresh(this, false);
        this.finish();
    }

    /**
     * Calculates the widget size to fit screen width.
     *
     * @return widget size in dp
     */
    public final int calculateWidgetSize() {
        // For example, a 360 dp wide screen gives (360 - 64) / 2 = 148 dp, while 600 dp gives 268
        // and is capped at 200; integer division drops a half dp, and a screen narrower than 64 dp
        // gives a negative size.
        int widgetSize = 200;
        int marginTotal = 64;
        int screenWidthDp = this.getResources().getConfiguration().screenWidthDp;

        int availableWidth = screenWidthDp - marginTotal;
        int dynamicSize = availableWidth / 2;

        return Math.min(widgetSize, dynamicSize);
    }

    /**
     * Loads widget display preferences and theme settings.
     */
    public final void loadPreferences() {
        // Short-circuits: when VersionUtils.isSupported() is false the preference is not read and
        // the field is false.
        this.prefersSystemColor =
                VersionUtils.isSupported()
                        && CalendarUtils.getPreferences(this)
                        .getBoolean("PrefersSystemColorInWidgets", false);
        this.themeEnabled = CalendarUtils.isTransparentBackground(CalendarUtils.getPreferences(this));
        this.showLabel = CalendarUtils.getPreferences(this).getBoolean("WidgetsLabel", false);
    }

    public final void setWidgetView(View newWidgetView) {
        Intrinsics.checkNotNullParameter("<set-?>", newWidgetView);
        this.widgetView = newWidgetView;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter("newConfig", newConfig);
        super.onConfigurationChanged(newConfig);
        // Only the locale and CalendarConstants are refreshed here; the preview view is not
        // rebuilt.
        CalendarUtils.applyLocale(this);
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", context);
        CalendarConstants.update(context);
    }

    @Override
    public final void onDestroy() {
        CalendarUtils.getPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    /**
     * Reached through callSuperFinish, it runs Activity's finish without the posting the override
     * adds.
     */
    private void superFinish() {
        super.finish();
    }
}
