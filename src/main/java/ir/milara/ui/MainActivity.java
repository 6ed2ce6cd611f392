/*
 * Runs the app's one main screen: a drawer layout whose navigation view and header card follow the
 * current navigation destination, with fragments shown inside a navigation host. Creation applies
 * theme and locale, records open-frequency analytics in shared preferences, builds the view
 * binding, fills the drawer menu, follows a launch action and may show one promotion message bar.
 * Preference changes set preferencesChanged and reload cached settings; the locale and service
 * refresh that the flag asks for waits until updateNavigationState next runs. A network callback
 * is registered in onStart and removed in onStop, and onResume reloads the calendar screen when
 * the day has rolled over since the last resume.
 */
package ir.milara.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilderKt;

import base.Activity2;

import binding.CalendarEvent;

import androidx.viewbinding.ViewBindings;

import androidx.core.os.BundleKt;

import calendar.TabulatedCalendar;

import u4.NullChecks;

import app.calendar.pager.DelegatingClickListener;

import collections.ArrayHelpers;
import collections.CollectionUtils;
import kotlin.Pair;

import connectivity.ResultPair;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;

import app.calendar2.ActionNavigateToSelf;

import flags.DebugFlags;

import app.calendar.functional.SwitchFunction;

import kotlin.jvm.functions.Function0;

import globals.CalendarConstants;

import androidx.core.view.WindowInsetsControllerCompat;

import ir.milara.service.ApplicationService;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.WeakHashMap;


import handlers.AttachStateListener;
import handlers.DrawerOpenRunnable;
import handlers.BackPressCallback;
import handlers.DrawerSlideListener;
import handlers.MainActivityTask;
import main.MainHost;
import handlers.StartupTask;
import handlers.UpdateChecker;
import handlers.WindowInsetsListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar.SnackbarLayout;

import myket.MyketHelper;
import myket.MyketResult;

import app.constraints.ConstraintNetworkCallback;

import app.compat.work.TypefaceCompatBase;

import app.calendar.AppLanguage;
import app.calendar.AppSettings;
import app.calendar.CalendarType;
import app.calendar.JulianDay;

import app.theme.FadeOutClickListener;
import app.theme.FadeOutTask;
import app.theme.ViewWithParent;

import app.config.FlagValue;
import support.MyketServiceConnection;

import app.calendar.overview.OverviewTileTask;

import cache.TodayCache;

import uiutils.MathUtils;

import app.calendar4.ActivityHelper;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;

import androidx.core.view.ViewCompat;

import app.dispatch.CallbackDispatcher;
/**
 * The activity is its own preference listener, drawer item listener and destination listener, so
 * the registrations made in onCreate route all three sources to methods of this class.
 */
public final class MainActivity extends Activity2 implements SharedPreferences.OnSharedPreferenceChangeListener,
        NavigationView.OnNavigationItemSelectedListener, NavController.OnDestinationChangedListener, MainHost {
    public static final int $stable;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set when the drawer button has given the light theme's status bar its light icons.
     */
    public boolean lightThemeApplied;
    /**
     * Read by the calendar screen as it is created: when set, it opens in the day view mode.
     */
    public boolean callCreateAfterClicked;
    /**
     * Created in onCreate from the window and its decor view; the system bar methods use it only
     * when DebugFlags.useInsetsController is on, and otherwise write the decor view flags
     * directly.
     */
    public WindowInsetsControllerCompat insetsController;
    /**
     * Set by every preference change, even ones filtered out later in the listener;
     * updateNavigationState uses it once to reapply the locale and force a service update, then
     * clears it.
     */
    public boolean preferencesChanged;
    /**
     * View binding built in onCreate. It is null before that, so every method that reads it,
     * including applyLayoutDirection and showMessageSnackbar, throws if called earlier.
     */
    public CalendarEvent binding;
    /**
     * Built in onCreate; onStart and onStop pass its same callback object to register and
     * unregister, so the two calls always pair up.
     */
    public ResultPair connectivityListener;
    /**
     * Kept in a field when the weekly store update check runs, so the helper and its service
     * connection stay reachable after onCreate returns; it stays null on launches that skip the
     * check.
     */
    public MyketHelper myketHelper;
    /**
     * True only when a stored last-visit version existed and was below 19; such installs are shown
     * no promotion message at all.
     */
    public boolean isLegacyInstall;
    public boolean unusedFlag;
    /**
     * Last value passed to setSystemBarsVisible with remember set; null until the first such call.
     */
    public Boolean statusBarOverride;
    /**
     * Julian day number of the last resume, or of construction before the first one; onResume
     * compares against it to notice that the date changed.
     */
    public long lastResumeJdn;
    /**
     * Back-press handler that onCreate adds to the back dispatcher with this activity as its
     * owner.
     */
    public final BackPressCallback backCallback;
    /**
     * Destination ids treated as top-level screens. Only contains is used on it, so order does not
     * matter; membership picks the header card color and, in the light theme, light status bar
     * icons.
     */
    public final List<Integer> topLevelMenuIds;
    /**
     * Holder that getNavHostFragment reads; the fragment it yields can be null, and every caller
     * checks for that before using its controller.
     */
    public final Lazy navHostFragmentLazy$delegate;

    static {
        $stable = 0;
    }

    public MainActivity() {
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        // Starting at today means a first onResume on the same day returns early without reloading
        // the calendar screen.
        this.lastResumeJdn = DateUtils.toJdn(date);
        this.backCallback = new BackPressCallback(0, this);
        this.topLevelMenuIds = ArrayHelpers.listOf(new Integer[]{2131296870, 2131296766, 2131297016, 2131296397,
                2131296602, 2131296601, 2131296270, 2131296647, 2131296966, 2131296347, 2131296912, 2131296535,
                2131296367});
        MainActivityTask mainActivityTask = new MainActivityTask(this, 0);
        this.navHostFragmentLazy$delegate = LazyKt.lazy(mainActivityTask);
    }

    /**
     * Fills in defaults for arguments a caller leaves out, chosen by bits of defaultsMask: bit 8
     * replaces dismissRes with 2131886112 and bit 16 sets onAction to null; other bits are
     * ignored. For example, mask 8 with dismissRes null keeps onAction and shows the default
     * dismiss text, while mask 16 keeps dismissRes and removes the action callback.
     */
    public static void showMessageSnackbarWithDefaults$default(MainActivity mainActivity, int titleRes,
            int messageRes, Integer actionRes, Integer dismissRes, Function0 onAction, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            dismissRes = Integer.valueOf(2131886112);
        }
        if ((defaultsMask & 16) != 0) {
            onAction = null;
        }
        mainActivity.showMessageSnackbar(titleRes, messageRes, actionRes, dismissRes, onAction);
    }

    /**
     * Called for the entry on top of the back stack, from onCreate and on each change. It checks the
     * drawer item whose id equals the destination id, styles the status bar icons and the header
     * card by whether that id is top-level, and runs any refresh left pending by a preference
     * change.
     */
    public final void updateNavigationState(NavController navController, NavDestination destination) {
        NullChecks.checkParameterIsNotNull("destination", destination);
        int destinationId = destination.getId();
        CalendarEvent calendarEvent = this.binding;
        if (calendarEvent == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // findItem gives null for destinations that have no drawer entry, so checking is skipped
        // for them and the previously checked item stays as it was.
        MenuItem findItem = ((NavigationView) calendarEvent.navView).getMenu().findItem(destinationId);
        if (findItem != null) {
            findItem.setCheckable(true);
            findItem.setChecked(true);
        }
        AppSettings.Companion.getClass();
        // Status bar icon color is adjusted only in the light theme; in any other theme this block
        // is skipped and the icons keep their current look.
        boolean isLightTheme = FlagValue.isLightTheme(this);
        List<Integer> list = this.topLevelMenuIds;
        if (isLightTheme) {
            CalendarEvent calendarEvent2 = this.binding;
            if (calendarEvent2 == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            DrawerLayout drawerLayout = (DrawerLayout) calendarEvent2.root;
            NullChecks.checkExpressionIsNotNull("getRoot(...)", drawerLayout);
            // If the root is not yet attached to a window, AttachStateListener is registered with
            // the same destination so the icon choice can be made once it attaches.
            if (drawerLayout.isAttachedToWindow()) {
                setLightStatusBarIcons(list.contains(destinationId));
            } else {
                drawerLayout.addOnAttachStateChangeListener(
                        new AttachStateListener(drawerLayout, this, destination, 0));
            }
        }
        CalendarEvent calendarEvent3 = this.binding;
        if (calendarEvent3 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        CardView cardView = (CardView) calendarEvent3.headerCard;
        // Header color depends only on top-level membership: a destination id in topLevelMenuIds
        // takes attribute 2130903351, and any other takes 2130904075, both read through C1_2.F
        // with this activity.
        cardView.setCardBackgroundColor(list.contains(Integer.valueOf(destinationId))
                ? C1_2.F(2130903351, this) : C1_2.F(2130904075, this));
        // Refresh deferred from onSharedPreferenceChanged: the locale is reapplied and services
        // are updated with force set to true, then the flag is cleared so the next destination
        // change does not repeat the work.
        if (this.preferencesChanged) {
            CalendarUtils.applyLocale(this);
            Context applicationContext = getApplicationContext();
            NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext);
            ActivityHelper.updateServices(applicationContext, true);
            this.preferencesChanged = false;
        }
    }

    /**
     * Shows a message bar with a custom layout over a dimmed full-screen overlay: required title
     * and message text, plus action and dismiss buttons that appear only when their text resource
     * is given. The overlay, the dismiss button and the action button are all wired to one
     * FadeOutTask, and the action button also receives onAction. It throws if the inflated layout
     * lacks a required child, or if the bar's context is not an Activity with a content view.
     */
    public final void showMessageSnackbar(int titleRes, int messageRes, Integer actionRes, Integer dismissRes,
            Function0 onAction) {
        InputMethodManager inputMethodManager;
        CalendarEvent calendarEvent = this.binding;
        Activity activity = null;
        if (calendarEvent == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        IBinder windowToken = ((DrawerLayout) calendarEvent.root).getWindowToken();
        // The soft keyboard is hidden first so it does not cover the bar; this is skipped when the
        // root has no window token, meaning it is not attached to a window.
        if (windowToken != null) {
            Object systemService = getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
        CalendarEvent calendarEvent2 = this.binding;
        if (calendarEvent2 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        // The bar is made with empty text because its default text and action views are removed
        // further down and replaced by the inflated layout.
        Snackbar messageBar = Snackbar.make((DrawerLayout) calendarEvent2.root, "", -2);
        MathUtils.applyStyle(messageBar);
        Context context = messageBar.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        NullChecks.checkExpressionIsNotNull("from(...)", from);
        View inflate = from.inflate(2131492916, (ViewGroup) null, false);
        // missingId is updated just before each lookup, so when one fails the exception names the
        // first missing child. The lookups run in a fixed order: dismiss button, action button,
        // message, title, then spacer.
        int missingId = 2131296404;
        MaterialButton dismissButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296404);
        if (dismissButton != null) {
            missingId = 2131296884;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296884);
            if (actionButton != null) {
                missingId = 2131296885;
                TextView messageView = (TextView) ViewBindings.findChildViewById(inflate, 2131296885);
                if (messageView != null) {
                    missingId = 2131296886;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, 2131296886);
                    if (titleView != null) {
                        missingId = 2131296892;
                        Space space = (Space) ViewBindings.findChildViewById(inflate, 2131296892);
                        if (space != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // Title and message are always read as resources, so both must be
                            // valid ids; only the action and dismiss texts may be null.
                            titleView.setText(context.getString(titleRes));
                            messageView.setText(context.getString(messageRes));
                            // 8 is View.GONE and 0 is View.VISIBLE. A button shows only when its
                            // text resource is given, and the spacer only when both are; for
                            // example, actionRes null with dismissRes set shows just the dismiss
                            // button and no spacer.
                            int spaceVisibility = 8;
                            actionButton.setText(actionRes != null ? context.getString(actionRes.intValue()) : null);
                            actionButton.setVisibility(actionRes != null ? 0 : 8);
                            dismissButton.setText(
                                    dismissRes != null ? context.getString(dismissRes.intValue()) : null);
                            dismissButton.setVisibility(dismissRes != null ? 0 : 8);
                            if (dismissRes != null && actionRes != null) {
                                spaceVisibility = 0;
                            }
                            space.setVisibility(spaceVisibility);
                            // Dimmed overlay behind the snackbar that also dismisses it on tap.
                            View view = new View(context);
                            view.setBackgroundColor(view.getContext().getColor(2131034920));
                            // -1 is MATCH_PARENT in both directions, so the overlay covers the
                            // whole content view it is added to.
                            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            // The overlay starts fully transparent and fades to full opacity over
                            // 150 ms once added, instead of appearing at once.
                            view.setAlpha(0.0f);
                            // Only an Activity context supplies a content view for the overlay;
                            // any other context falls through to the IllegalStateException below
                            // without the bar being shown.
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                            }
                            if (activity != null) {
                                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                if (viewGroup != null) {
                                    viewGroup.addView(view);
                                    view.animate().alpha(1.0f).setDuration(150L).start();
                                    FadeOutTask fadeOutTask = new FadeOutTask(view, viewGroup, actionRes, messageBar,
                                            onAction);
                                    // The overlay and the dismiss button share one FadeOutTask and
                                    // differ only by the second argument, so tapping outside the
                                    // bar goes through the same task as dismissing.
                                    view.setOnClickListener(new FadeOutClickListener(fadeOutTask, 0));
                                    dismissButton.setOnClickListener(new FadeOutClickListener(fadeOutTask, 1));
                                    // The action button's listener is given both the fade task and
                                    // onAction, unlike the other two views, which get only the
                                    // task.
                                    actionButton.setOnClickListener(
                                            new DelegatingClickListener(5, fadeOutTask, onAction));
                                    SnackbarLayout messageBarLayout = (SnackbarLayout) messageBar.getView();
                                    NullChecks.checkExpressionIsNotNull("getView(...)", messageBarLayout);
                                    // The bar's own background is set to transparent so only the
                                    // inflated layout's background shows behind the text.
                                    messageBarLayout.setBackgroundColor(
                                            context.getColor(android.R.color.transparent));
                                    Resources resources = context.getResources();
                                    NullChecks.checkExpressionIsNotNull("getResources(...)", resources);
                                    // 8 dp is converted to pixels using the display density and
                                    // truncated; at density 2.75 this gives 22 px on every side.
                                    int padding = (int) (8 * resources.getDisplayMetrics().density);
                                    messageBarLayout.setPadding(padding, padding, padding, padding);
                                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                                            -1, -1);
                                    TextView defaultActionView = (TextView) messageBarLayout.findViewById(2131296888);
                                    TextView defaultTextView = (TextView) messageBarLayout.findViewById(2131296887);
                                    // The default text and action views are removed, and the
                                    // custom layout is added at index 0 with full-size margin
                                    // params, so it takes their place inside the bar.
                                    messageBarLayout.removeView(defaultActionView);
                                    messageBarLayout.removeView(defaultTextView);
                                    messageBarLayout.addView(linearLayout, 0, marginLayoutParams);
                                    ViewWithParent viewWithParent = new ViewWithParent(view, viewGroup);
                                    // The overlay and its parent are added before show, so they
                                    // are registered for the whole time the bar is displayed.
                                    messageBar.addCallback(viewWithParent);
                                    messageBar.show();
                                    return;
                                }
                            }
                            // Reached when the context is not an Activity, or when the activity
                            // has no content view; in both cases the bar is never shown.
                            throw new IllegalStateException("Context must be an Activity");
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the resource name for missingId ties the
        // error to the exact view in the layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        NullChecks.checkParameterIsNotNull("newConfig", configuration);
        super.onConfigurationChanged(configuration);
        CalendarUtils.applyLocale(this);
        applyLayoutDirection();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Integer num;
        AppSettings.Companion.getClass();
        // Theme and locale are applied before super.onCreate, so everything created during
        // creation already sees them.
        FlagValue.applyTheme(this);
        CalendarUtils.applyLocale(this);
        super.onCreate(bundle);
        MathUtils.enableEdgeToEdge(this);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Needs the decor view, so it is made after super.onCreate; both system bar methods read
        // it when the insets controller is in use.
        this.insetsController = new WindowInsetsControllerCompat(window, decorView);
        getBackDispatcher().addCallback(this, this.backCallback);
        CalendarConstants.loadNotificationPreferences(this);
        CalendarUtils.applyLocale(this);
        CalendarConstants.loadLanguageResources(this);
        CalendarConstants.loadPreferences(this);
        Context applicationContext = getApplicationContext();
        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext);
        FirebaseAnalytics firebaseAnalytics = CalendarUtils.analytics(applicationContext);
        Context applicationContext2 = getApplicationContext();
        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext2);
        Date now = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        long todayJdn = DateUtils.toJdn(now);
        SharedPreferences sharedPreferences = CalendarUtils.prefs(applicationContext2);
        Date date = new Date();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        // A stored first-open day is read, falling back to today's civil Julian day when absent;
        // the block below runs only when it differs from today.
        long firstOpenJdn = sharedPreferences.getLong("first_open_jdn",
                DateUtils.civilDate(gregorianCalendar).toJdn());
        long lastOpenJdn = CalendarUtils.prefs(applicationContext2).getLong("last_open_jdn", 0L);
        // Two cases follow. With no last-open day on record, the first-open day is reset to today.
        // Otherwise open-frequency values are logged. In both cases today becomes the last-open
        // day and app_open_count goes up by one.
        if (todayJdn != firstOpenJdn) {
            if (lastOpenJdn == 0) {
                SharedPreferences.Editor editorEdit = CalendarUtils.prefs(applicationContext2).edit();
                editorEdit.putLong("first_open_jdn", todayJdn);
                editorEdit.apply();
            } else {
                // Example: first open 100, last open 110, today 112 gives 12 days since first open
                // and 2 since last open. Both are cast to int for the dimension strings.
                long daysSinceFirstOpen = todayJdn - firstOpenJdn;
                long daysSinceLastOpen = todayJdn - lastOpenJdn;
                Bundle bundle2 = new Bundle();
                bundle2.putLong("days_since_first_open", daysSinceFirstOpen);
                bundle2.putLong("days_since_last_open", daysSinceLastOpen);
                bundle2.putString("days_since_first_open_dimension",
                        CalendarUtils.dayCountDimension((int) daysSinceFirstOpen));
                bundle2.putString("days_since_last_open_dimension",
                        CalendarUtils.dayCountDimension((int) daysSinceLastOpen));
                CalendarUtils.logEvent(firebaseAnalytics, "app_open", bundle2);
                // A reopen on the same day has a gap of 0 and adds no retention day, so
                // retention_day_count counts distinct days with an open.
                if (daysSinceLastOpen > 0) {
                    CalendarUtils.incrementCounter(CalendarUtils.prefs(applicationContext2), "retention_day_count");
                }
                int appOpenCount = CalendarUtils.prefs(applicationContext2).getInt("app_open_count", 0);
                // The running total adds this gap and is divided by the open count as read before
                // this launch's increment at the end of the outer block. With a stored total of
                // 10, a gap of 2 and a count of 4, the logged average is 3.0.
                long totalDaysBetweenOpens = CalendarUtils.prefs(applicationContext2)
                        .getLong("total_days_between_opens", 0L) + daysSinceLastOpen;
                Bundle bundle3 = new Bundle();
                bundle3.putDouble("average_days_between_opens", (double) totalDaysBetweenOpens / appOpenCount);
                CalendarUtils.logEvent(firebaseAnalytics, "average_days_between_opens", bundle3);
                SharedPreferences.Editor editorEdit2 = CalendarUtils.prefs(applicationContext2).edit();
                editorEdit2.putLong("total_days_between_opens", totalDaysBetweenOpens);
                editorEdit2.apply();
            }
            SharedPreferences.Editor editorEdit3 = CalendarUtils.prefs(applicationContext2).edit();
            editorEdit3.putLong("last_open_jdn", todayJdn);
            editorEdit3.apply();
            CalendarUtils.incrementCounter(CalendarUtils.prefs(applicationContext2), "app_open_count");
        }
        l0_2 measurementClient = firebaseAnalytics.a;
        measurementClient.getClass();
        measurementClient.a(new X_2(measurementClient));
        // Only constructed here; its network callback is registered in onStart, which always
        // follows onCreate.
        this.connectivityListener = new ResultPair(this, new StartupTask(0));
        FlagValue.isLightTheme(this);
        AppLanguage.Companion.getClass();
        CalendarUtils.refreshWidgets(this);
        Context applicationContext3 = getApplicationContext();
        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext3);
        // Services are started and then updated with force set to false; the preference-driven and
        // permission-driven updates elsewhere pass true.
        ActivityHelper.startServices(applicationContext3);
        Context applicationContext4 = getApplicationContext();
        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext4);
        ActivityHelper.updateServices(applicationContext4, false);
        // The layout root is itself the DrawerLayout. Required children are checked in order
        // (fragment container, navigation view, header card), with missingId tracking the current
        // lookup just as in showMessageSnackbar.
        View viewInflate = getLayoutInflater().inflate(2131492960, (ViewGroup) null, false);
        int missingId = 2131296738;
        DrawerLayout drawerLayout = (DrawerLayout) viewInflate;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings
                .findChildViewById(viewInflate, 2131296738);
        if (fragmentContainerView != null) {
            missingId = 2131296744;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(viewInflate, 2131296744);
            if (navigationView != null) {
                missingId = 2131296848;
                CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, 2131296848);
                if (cardView != null) {
                    // The same DrawerLayout fills two binding fields; later code reaches it both
                    // as root and as drawerLayout.
                    CalendarEvent calendarEvent = new CalendarEvent(drawerLayout, drawerLayout, fragmentContainerView,
                            navigationView, cardView, 1);
                    // The content view is set and binding stored before applyLayoutDirection,
                    // which throws while binding is null.
                    setContentView(drawerLayout);
                    this.binding = calendarEvent;
                    applyLayoutDirection();
                    // A scrim color of 0 and zero drawer elevation make the open drawer cast no
                    // dim and no shadow; the header card is flattened in the same way with zero
                    // radius and zero elevation.
                    CalendarEvent calendarEvent2 = this.binding;
                    if (calendarEvent2 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((DrawerLayout) calendarEvent2.drawerLayout).setScrimColor(0);
                    CalendarEvent calendarEvent3 = this.binding;
                    if (calendarEvent3 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((DrawerLayout) calendarEvent3.drawerLayout).setDrawerElevation(0.0f);
                    CalendarEvent calendarEvent4 = this.binding;
                    if (calendarEvent4 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((CardView) calendarEvent4.headerCard).setRadius(0.0f);
                    CalendarEvent calendarEvent5 = this.binding;
                    if (calendarEvent5 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((CardView) calendarEvent5.headerCard).setCardElevation(0.0f);
                    // Drawer slide events go to DrawerSlideListener, which is given this activity.
                    CalendarEvent calendarEvent6 = this.binding;
                    if (calendarEvent6 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((DrawerLayout) calendarEvent6.root).addDrawerListener(new DrawerSlideListener(this));
                    // Drawer menu entries: item id, icon, title.
                    for (Triple triple : (List<Triple>) ArrayHelpers.listOf(
                            new Triple[]{new Triple(2131296396, 2131165359, 2131886154),
                                    new Triple(2131296792, 2131165394, 2131886486),
                                    new Triple(2131296462, 2131165410, 2131886196),
                                    new Triple(2131296870, 2131165417, 2131886496),
                                    new Triple(2131296602, 2131165386, 2131886526)})) {
                        // Each triple holds the item id, icon and title and is unpacked through
                        // Number. Items are added in group 0, all with order 0, so the menu keeps
                        // the order of this list.
                        int itemId = ((Number) triple.getFirst()).intValue();
                        int iconRes = ((Number) triple.getSecond()).intValue();
                        int titleRes = ((Number) triple.getThird()).intValue();
                        CalendarEvent calendarEvent7 = this.binding;
                        if (calendarEvent7 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        MenuItem menuItemAdd = ((NavigationView) calendarEvent7.navView).getMenu().add(0, itemId, 0,
                                titleRes);
                        menuItemAdd.setIcon(iconRes);
                    }
                    CalendarEvent calendarEvent8 = this.binding;
                    if (calendarEvent8 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((NavigationView) calendarEvent8.navView).setNavigationItemSelectedListener(this);
                    // The host fragment or its controller may be absent; in that case no listener
                    // is registered and no initial state is applied.
                    NavHostFragment navHostFragment = getNavHostFragment();
                    if (navHostFragment != null) {
                        NavController navController = navHostFragment.getNavController();
                        if (navController != null) {
                            // This activity is added to the controller's listeners. Then, if the
                            // back stack already has entries, its top destination is applied right
                            // away, so the drawer check and header color match the screen from the
                            // start.
                            navController.addOnDestinationChangedListener(this);
                        }
                    }
                    // The launch action picks a destination: SETTINGS, CONVERTER and OVERVIEW each
                    // map to an id, and every other action, or no action, maps to none. Each hash
                    // case also compares with equals, so a different string that has the same hash
                    // is not taken.
                    String action = getIntent() != null ? getIntent().getAction() : null;
                    if (action != null) {
                        switch (action.hashCode()) {
                            case -2077709277:
                                if (action.equals("SETTINGS")) {
                                    num = Integer.valueOf(2131296870);
                                    break;
                                }
                                num = null;
                                break;
                            case -1858102912:
                                if (action.equals("CONVERTER")) {
                                    num = Integer.valueOf(2131296462);
                                    break;
                                }
                                num = null;
                                break;
                            case 1312742777:
                                if (action.equals("OVERVIEW")) {
                                    num = Integer.valueOf(2131296792);
                                    break;
                                }
                                num = null;
                                break;
                            default:
                                num = null;
                                break;
                        }
                    } else {
                        num = null;
                    }
                    if (num != null) {
                        navigateToDestination(num.intValue());
                        // The action is cleared after navigating, so recreating the activity with
                        // the same intent does not navigate a second time.
                        if (getIntent() != null) {
                            getIntent().setAction("");
                        }
                    }
                    Integer dismissRes = 2131886244;
                    // -1 means no version was ever stored and counts as a fresh install, not a
                    // legacy one. A stored 18 marks a legacy install, and 19 or higher does not.
                    // The stored value is then set to 22 whenever it differs.
                    int lastVisitVersion = CalendarUtils.prefs(this).getInt("LastAppVisitVersion", -1);
                    boolean isLegacy = lastVisitVersion != -1 && lastVisitVersion < 19;
                    if (lastVisitVersion != 22) {
                        SharedPreferences.Editor editorEdit4 = CalendarUtils.prefs(this).edit();
                        editorEdit4.putInt("LastAppVisitVersion", 22);
                        editorEdit4.apply();
                    }
                    this.isLegacyInstall = isLegacy;
                    // At most one promotion snackbar is shown per launch.
                    promotion:
                    {
                        // Legacy installs skip every promotion. Otherwise, until
                        // GET_STARTED_TIP_IS_PROMOTED_ONCE is true, only the get-started message
                        // is shown; once it is true the checks below are tried in order, and the
                        // first one that shows a message leaves the block.
                        if (!isLegacy) {
                            if (CalendarUtils.prefs(this).getBoolean("GET_STARTED_TIP_IS_PROMOTED_ONCE", false)) {
                                // Quick tile tip conditions: API 33 or higher, the first enabled
                                // calendar type is not Gregorian (Shamsi is assumed when the list
                                // is empty), the tip has not been promoted yet, and there are at
                                // least 2 retention days. The flag is saved before showing, so the
                                // tip appears only once.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    Context applicationContext5 = getApplicationContext();
                                    if (applicationContext5 != null) {
                                        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0,
                                                CalendarConstants.enabledCalendarTypes);
                                        if (calendarType == null) {
                                            calendarType = CalendarType.SHAMSI;
                                        }
                                        if (calendarType != CalendarType.GREGORIAN
                                                && !CalendarUtils.prefs(this).getBoolean("addQuickTileTipPromotedOnce",
                                                        false)
                                                && CalendarUtils.prefs(this).getInt("retention_day_count", 0) >= 2) {
                                            SharedPreferences.Editor editorEdit5 = CalendarUtils.prefs(this).edit();
                                            editorEdit5.putBoolean("addQuickTileTipPromotedOnce", true);
                                            editorEdit5.apply();
                                            // Both action and dismiss texts are given, so both
                                            // buttons and the spacer show, and the action carries
                                            // OverviewTileTask.
                                            showMessageSnackbar(2131886557, 2131886556, Integer.valueOf(2131886129),
                                                    Integer.valueOf(2131886112),
                                                    new OverviewTileTask(1, applicationContext5, this));
                                            break promotion;
                                        }
                                    }
                                }
                                // The switch-view tip in the else branch needs all three
                                // opposites: not yet promoted, switch_count at most 1, and at
                                // least 4 retention days. For example, 5 retention days with
                                // switch_count 0 shows it, while switch_count 2 moves on to the
                                // checks below.
                                if (CalendarUtils.prefs(this).getBoolean("switchViewTipPromotedOnce", false)
                                        || CalendarUtils.prefs(this).getInt("switch_count", 0) > 1
                                        || CalendarUtils.prefs(this).getInt("retention_day_count", 0) < 4) {
                                    // The sync message needs device calendar events turned on, the
                                    // calendar permission held, and system-wide automatic sync
                                    // turned off.
                                    if (CalendarConstants.showDeviceCalendarEvents) {
                                        Context applicationContext6 = getApplicationContext();
                                        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)",
                                                applicationContext6);
                                        if (DateUtils.hasCalendarPermission(applicationContext6)
                                                && !ContentResolver.getMasterSyncAutomatically()) {
                                            // Mask 8 with a null dismissRes supplies the default
                                            // dismiss text, so this message shows both buttons and
                                            // the spacer.
                                            showMessageSnackbarWithDefaults$default(this, 2131886534, 2131886533,
                                                    Integer.valueOf(2131886532), null, new StartupTask(11), 8);
                                            break promotion;
                                        }
                                    }
                                    // currentJdn is read once here and used for every 28-day
                                    // comparison in this branch.
                                    long currentJdn = DateUtils.toJdn(new Date());
                                    boolean hasPendingUpdate = CalendarUtils
                                            .hasPendingUpdate(CalendarUtils.prefs(this));
                                    CalendarType calendarType2 = (CalendarType) CollectionUtils.getOrNull(0,
                                            CalendarConstants.enabledCalendarTypes);
                                    if (calendarType2 == null) {
                                        calendarType2 = CalendarType.SHAMSI;
                                    }
                                    if (calendarType2 == CalendarType.SHAMSI && CalendarConstants.useShamsiExtras) {
                                        int shamsiYear = new TabulatedCalendar(currentJdn).year;
                                    }
                                    // The update message needs a pending update, at least 28 days
                                    // since it was last promoted, an install at least 20 days old,
                                    // and a stored dismissal that is absent, non-positive, or at
                                    // least 28 days old. Example: promoted on day 1000, today
                                    // 1030, dismissed on day 1010 — the dismissal is only 20 days
                                    // old, so nothing is shown.
                                    if (hasPendingUpdate) {
                                        SharedPreferences updatePrefs = CalendarUtils.prefs(this);
                                        Date date2 = new Date();
                                        GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
                                        gregorianCalendar2.setTime(date2);
                                        if (currentJdn - updatePrefs.getLong("updateAvailablePromotedLastTime",
                                                DateUtils.civilDate(gregorianCalendar2).toJdn()) >= 28L) {
                                            Context applicationContext7 = getApplicationContext();
                                            NullChecks.checkExpressionIsNotNull("getApplicationContext(...)",
                                                    applicationContext7);
                                            if (CalendarUtils.installAgeDays(
                                                    CalendarUtils.prefs(applicationContext7)) >= 20L) {
                                                Context applicationContext8 = getApplicationContext();
                                                NullChecks.checkExpressionIsNotNull("getApplicationContext(...)",
                                                        applicationContext8);
                                                Long lastDismissJdn = CalendarUtils.lastUpdateDismissJdn(
                                                        CalendarUtils.prefs(applicationContext8));
                                                long lastDismiss = lastDismissJdn != null
                                                        ? lastDismissJdn.longValue() : 0L;
                                                if (lastDismiss <= 0L || currentJdn - lastDismiss >= 28L) {
                                                    FirebaseAnalytics firebaseAnalytics2 = CalendarUtils
                                                            .analytics(this);
                                                    Pair[] pairs = new Pair[1];
                                                    pairs[0] = new Pair("force", Boolean.FALSE);
                                                    // The analytics event and the new promotion day are
                                                    // saved before showing, so the 28-day wait restarts
                                                    // even if the message is ignored.
                                                    CalendarUtils.logEvent(firebaseAnalytics2,
                                                            "long_update_available_promoted",
                                                            BundleKt.bundleOf(pairs));
                                                    SharedPreferences.Editor editorEdit6 = CalendarUtils
                                                            .prefs(this).edit();
                                                    editorEdit6.putLong("updateAvailablePromotedLastTime",
                                                            currentJdn);
                                                    editorEdit6.apply();
                                                    // Both action and dismiss texts are given here, so
                                                    // the spacer between the two buttons is visible.
                                                    showMessageSnackbar(2131886571, 2131886570,
                                                            Integer.valueOf(2131886582), Integer.valueOf(2131886122),
                                                            new MainActivityTask(this, 2));
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    SharedPreferences.Editor editorEdit7 = CalendarUtils.prefs(this).edit();
                                    editorEdit7.putBoolean("switchViewTipPromotedOnce", true);
                                    editorEdit7.apply();
                                    // Mask 16 removes onAction and actionRes is null, so this tip
                                    // shows only a dismiss button and no spacer.
                                    showMessageSnackbarWithDefaults$default(this, 2131886569, 2131886568, null,
                                            dismissRes, null, 16);
                                }
                            } else {
                                // Only dismiss text is given, so the action button stays hidden
                                // even though MainActivityTask 1 is passed as onAction.
                                showMessageSnackbar(2131886563, 2131886562, null, dismissRes,
                                        new MainActivityTask(this, 1));
                            }
                        }
                    }
                    // Registered after the promotion writes above; from this point every
                    // preference change reaches onSharedPreferenceChanged.
                    CalendarUtils.prefs(this).registerOnSharedPreferenceChangeListener(this);
                    CalendarUtils.applyLocale(this);
                    CalendarUtils.prefs(this).getString("Theme", null);
                    CalendarEvent calendarEvent9 = this.binding;
                    if (calendarEvent9 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    DrawerLayout drawerLayout2 = (DrawerLayout) calendarEvent9.root;
                    // Window insets on the root go to CallbackDispatcher 19. The fragment
                    // container gets its own insets listener only when
                    // DebugFlags.applyContainerInsets is set.
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(19);
                    ViewCompat.setOnApplyWindowInsetsListener(drawerLayout2, callbackDispatcher);
                    if (DebugFlags.applyContainerInsets) {
                        CalendarEvent calendarEvent10 = this.binding;
                        if (calendarEvent10 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((FragmentContainerView) calendarEvent10.mainContainer)
                                .setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
                    }
                    // The store update check runs only when no update is pending and at least 7
                    // days have passed since the stored check day; for example, stored 2000 and
                    // today 2007 runs it. The new check day is saved before binding, so a failed
                    // bind still waits another week.
                    if (!CalendarUtils.hasPendingUpdate(CalendarUtils.prefs(this))) {
                        long checkJdn = DateUtils.toJdn(new Date());
                        if (checkJdn - CalendarUtils.prefs(this).getLong("myket_update_check_day", checkJdn) >= 7L) {
                            SharedPreferences.Editor editorEdit8 = CalendarUtils.prefs(this).edit();
                            editorEdit8.putLong("myket_update_check_day", checkJdn);
                            editorEdit8.apply();
                            MyketHelper helper = new MyketHelper(this);
                            this.myketHelper = helper;
                            UpdateChecker updateChecker = new UpdateChecker(this);
                            Context helperContext = (Context) helper.context;
                            // A helper can be set up only once; here a new helper has just been
                            // created for this check.
                            if (helper.setupDone) {
                                throw new IllegalStateException("MDAS helper is already set up.");
                            }
                            // The bind intent is limited to the store's package. If no service
                            // resolves for it, updateChecker receives a failure result with code 1
                            // right away, and no binding is attempted.
                            Intent bindIntent = new Intent("ir.mservices.market.MyketDeveloperApiService.BIND");
                            bindIntent.setPackage("ir.mservices.market");
                            if (!helperContext.getPackageManager().queryIntentServices(bindIntent, 0).isEmpty()) {
                                MyketServiceConnection connection = new MyketServiceConnection(helper, updateChecker);
                                helper.serviceConnection = connection;
                                // Flag 1 is Context.BIND_AUTO_CREATE. The connection is stored on
                                // the helper before binding, and onCreate returns here either way.
                                helperContext.bindService(bindIntent, connection, 1);
                                return;
                            }
                            updateChecker.onSetupFinished(new MyketResult(1,
                                    "Myket developer support service is unavailable on this device.", 0));
                            return;
                        }
                    }
                    return;
                }
            }
        }
        String resourceName2 = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NullChecks.checkParameterIsNotNull("permissions", permissions);
        NullChecks.checkParameterIsNotNull("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 38) {
            if (Build.VERSION.SDK_INT >= 33) {
                boolean granted = TypefaceCompatBase.getPermissionStatus(this,
                        "android.permission.POST_NOTIFICATIONS") == 0;
                SharedPreferences.Editor editorEdit = CalendarUtils.prefs(this).edit();
                editorEdit.putBoolean("NotifyDate", granted);
                editorEdit.apply();
                CalendarConstants.loadNotificationPreferences(this);
                if (granted) {
                    ActivityHelper.updateServices(this, true);
                    return;
                }
                return;
            }
            return;
        }
        if (requestCode == 555) {
            NavHostFragment navHostFragment = getNavHostFragment();
            DateUtils.onCalendarPermissionResult(this, navHostFragment != null ? navHostFragment.getNavController() : null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarUtils.applyLocale(this);
        Context applicationContext = getApplicationContext();
        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext);
        ActivityHelper.updateServices(applicationContext, false);
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        long todayJdn = DateUtils.toJdn(date);
        if (JulianDay.isSameDay(this.lastResumeJdn, todayJdn)) {
            return;
        }
        // The new day is saved before the destination check, so a day change noticed while another
        // screen is current does not cause a reload on a later resume the same day.
        this.lastResumeJdn = todayJdn;
        NavHostFragment navHostFragment = getNavHostFragment();
        NavController navController = navHostFragment != null ? navHostFragment.getNavController() : null;
        if (navController != null) {
            NavDestination destination = navController.getCurrentDestination();
            if (destination == null || destination.getId() != 2131296396) {
                return;
            }
            // The day changed while in the background: refresh the calendar screen.
            C1_2.A(navController, new ActionNavigateToSelf(-1, -1L));
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.preferencesChanged = true;
        if (sharedPreferences == null || NullChecks.areEqual(key, "PreferenceIsVisitedOnce")
                || !sharedPreferences.contains("PreferenceIsVisitedOnce")) {
            return;
        }
        if (key != null) {
            switch (key) {
                // These two keys return without reloading settings or updating services.
                case "LastChosenTab":
                case "LastAppVisitVersion":
                    return;
                // Turning notifications off stops ApplicationService and refreshes the widgets;
                // turning them on only gets the forced service update that follows the switch.
                case "NotifyDate":
                    if (!sharedPreferences.getBoolean("NotifyDate", DebugFlags.defaultNotifyDate)) {
                        stopService(new Intent(this, ApplicationService.class));
                        Context applicationContext = getApplicationContext();
                        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext);
                        CalendarUtils.refreshWidgets(applicationContext);
                    }
                    break;
                // Records today's civil Julian day as the day the offset was set. That write calls
                // this listener again with islamic_offset_set_date, which falls into the default
                // branch and only reloads settings, so the chain stops there.
                case "islamic_offset": {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    Date date = new Date();
                    TodayCache todayCache = DateUtils.todayCache;
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    gregorianCalendar.setTime(date);
                    long todayJdn = DateUtils.civilDate(gregorianCalendar).toJdn();
                    NullChecks.checkParameterIsNotNull("$this$putJdn", editorEdit);
                    editorEdit.putLong("islamic_offset_set_date", todayJdn);
                    editorEdit.apply();
                    break;
                }
                // Turning on device calendar events without the calendar permission shows a
                // message whose action runs MainActivityTask 3; mask 8 gives it the default
                // dismiss text.
                case "showDeviceCalendarEvents":
                    if (sharedPreferences.getBoolean("showDeviceCalendarEvents", true)) {
                        Context applicationContext2 = getApplicationContext();
                        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext2);
                        if (!DateUtils.hasCalendarPermission(applicationContext2)) {
                            showMessageSnackbarWithDefaults$default(this, 2131886155, 2131886426,
                                    Integer.valueOf(2131886114), null, new MainActivityTask(this, 3), 8);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Every key that reaches this point reloads cached settings and force-updates services;
        // language resources are also reloaded for the two keys checked below.
        CalendarConstants.loadPreferences(this);
        CalendarConstants.loadNotificationPreferences(this);
        Context applicationContext3 = getApplicationContext();
        NullChecks.checkExpressionIsNotNull("getApplicationContext(...)", applicationContext3);
        ActivityHelper.updateServices(applicationContext3, true);
        if (NullChecks.areEqual(key, "EasternGregorianArabicMonths") || NullChecks.areEqual(key, "AppLanguage")) {
            CalendarConstants.loadLanguageResources(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ResultPair resultPair = this.connectivityListener;
        if (resultPair == null) {
            NullChecks.throwUninitializedProperty("connectivityListener");
            throw null;
        }
        NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addCapability(12).build();
        ((ConnectivityManager) resultPair.connectivityManager).registerNetworkCallback(networkRequestBuild,
                (ConstraintNetworkCallback) resultPair.networkCallback);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ResultPair resultPair = this.connectivityListener;
        if (resultPair == null) {
            NullChecks.throwUninitializedProperty("connectivityListener");
            throw null;
        }
        ((ConnectivityManager) resultPair.connectivityManager)
                .unregisterNetworkCallback((ConstraintNetworkCallback) resultPair.networkCallback);
    }

    @Override
    public final void onDestroy() {
        CalendarUtils.prefs(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * light chooses light navigation bar icons, and remember stores that choice in
     * statusBarOverride. Without the insets controller it toggles bit 0x10,
     * View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, on the decor view; with the controller, it makes a
     * call only when the current state differs.
     */
    public final void setSystemBarsVisible(boolean light, boolean remember) {
        if (remember) {
            this.statusBarOverride = Boolean.valueOf(light);
        }
        if (!DebugFlags.useInsetsController) {
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            // Only the 0x10 bit changes: flags 0x2010 with light false become 0x2000, and the
            // status bar bit is kept.
            systemUiVisibility = !light ? systemUiVisibility & ~0x10 : systemUiVisibility | 0x10;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            return;
        }
        WindowInsetsControllerCompat controller = this.insetsController;
        if (controller == null) {
            NullChecks.throwUninitializedProperty("insetsController");
            throw null;
        }
        if (controller.isAppearanceLightNavigationBars() != light) {
            WindowInsetsControllerCompat controller2 = this.insetsController;
            if (controller2 == null) {
                NullChecks.throwUninitializedProperty("insetsController");
                throw null;
            }
            controller2.setAppearanceLightNavigationBars(light);
        }
    }

    /**
     * Same scheme as setSystemBarsVisible, applied to the status bar: bit 0x2000 is
     * View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and nothing is remembered.
     */
    public final void setLightStatusBarIcons(boolean light) {
        if (!DebugFlags.useInsetsController) {
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            // Only the 0x2000 bit changes: flags 0x0010 with light true become 0x2010, and the
            // navigation bar bit is kept.
            systemUiVisibility = !light ? systemUiVisibility & ~0x2000 : systemUiVisibility | 0x2000;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            return;
        }
        WindowInsetsControllerCompat controller = this.insetsController;
        if (controller == null) {
            NullChecks.throwUninitializedProperty("insetsController");
            throw null;
        }
        if (controller.isAppearanceLightStatusBars() != light) {
            WindowInsetsControllerCompat controller2 = this.insetsController;
            if (controller2 == null) {
                NullChecks.throwUninitializedProperty("insetsController");
                throw null;
            }
            controller2.setAppearanceLightStatusBars(light);
        }
    }

    /**
     * A right-to-left app language forces direction 1, LAYOUT_DIRECTION_RTL. Otherwise the
     * configuration's own direction is used, so a left-to-right app language on a right-to-left
     * system still lays out right to left. Throws while binding is null.
     */
    public final void applyLayoutDirection() {
        CalendarEvent calendarEvent = this.binding;
        if (calendarEvent != null) {
            ((DrawerLayout) calendarEvent.root).setLayoutDirection(
                    CalendarConstants.language.isRtl() ? 1 : getResources().getConfiguration().getLayoutDirection());
        } else {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * May return null; every caller checks before using the controller.
     */
    public final NavHostFragment getNavHostFragment() {
        return (NavHostFragment) this.navHostFragmentLazy$delegate.getValue();
    }

    /**
     * Does nothing when the host or its controller is absent; navigation options are built from
     * SwitchFunction 2.
     */
    public final void navigateToDestination(int destinationId) {
        NavHostFragment navHostFragment = getNavHostFragment();
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                navController.navigate(destinationId, null, NavOptionsBuilderKt.navOptions(new SwitchFunction(2)));
            }
        }
    }

    /**
     * A drawer tap opens the item's destination unless it is the one shown, then the drawer closes
     * after one trip through its message queue.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        NavHostFragment navHostFragment = getNavHostFragment();
        NavDestination shown = navHostFragment != null ? navHostFragment.getNavController().getCurrentDestination() : null;
        if (shown == null || shown.getId() != item.getItemId()) navigateToDestination(item.getItemId());
        new DrawerOpenRunnable(this, 0).run();
        return true;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        updateNavigationState(controller, destination);
    }

    /**
     * The message bar without an action callback.
     */
    public final void showMessageSnackbar(int titleRes, int messageRes, Integer actionRes, Integer dismissRes) {
        showMessageSnackbar(titleRes, messageRes, actionRes, dismissRes, null);
    }
}
