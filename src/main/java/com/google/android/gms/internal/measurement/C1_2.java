/*
 * The app's static helpers, gathered under one name: theme colours and drawables, toolbar and
 * fragment-transition set-ups, safe navigation, the store page, the calendar-permission request
 * and the small dialogs the screens open (feedback, confirmations, holiday sources, update, help).
 */
package com.google.android.gms.internal.measurement;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.transition.MaterialSharedAxis;

import app.calendar4.CalendarUtils;
import app.theme.DelayedPostTask;
import app.theme.DismissTaskListener;
import app.theme.FeedbackTextClickListener;
import app.theme.SendFeedbackClickListener;
import app.theme.SurveyAnswer;
import app.theme.UpdateActionTask;
import base.Activity2;
import binding.FeedbackBinding;
import globals.CalendarConstants;
import ir.milara.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.DialogState;
import runtime.ResultCallback;

import java.util.HashSet;
import java.util.Set;

public final class C1_2 {
    /** Request code of the calendar-permission request; MainActivity answers it. */
    public static final int CALENDAR_PERMISSION_REQUEST = 555;

    private C1_2() {
    }

    /** The theme's colour for attr, or opaque black when the theme does not define it. */
    public static int F(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0xFF000000);
        } finally {
            array.recycle();
        }
    }

    /** The drawable drawableRes, vectors included. */
    public static Drawable l(int drawableRes, Context context) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    /** Linear interpolation from a (t = 0) to b (t = 1). */
    public static float x(float t, float a, float b) {
        return a + (b - a) * t;
    }

    /** Whether the screen is a tablet's (smallest width of 600 dp or more). */
    public static boolean w(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Text over a transparent widget background gets a shadow to stay readable. */
    public static void b(TextView textView) {
        textView.setShadowLayer(2f, 0f, 1f, 0x99000000);
    }

    /** A top-level screen's toolbar: its navigation button opens the main drawer. */
    public static void J(Toolbar toolbar) {
        toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
        toolbar.setNavigationOnClickListener(view -> {
            ViewParent parent = view.getParent();
            while (parent != null && !(parent instanceof DrawerLayout)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ((DrawerLayout) parent).openDrawer(GravityCompat.START);
            }
        });
    }

    /** A sub-screen's toolbar: its navigation button goes back up. */
    public static void K(Toolbar toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description);
        toolbar.setNavigationOnClickListener(view -> Navigation.findNavController(view).navigateUp());
    }

    /** Lays a view out in the direction of the app's language. */
    public static void I(View view) {
        view.setLayoutDirection(view.getResources().getConfiguration().getLayoutDirection());
    }

    /** Entering screens slide in along the x axis. */
    public static void q(Fragment fragment) {
        fragment.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        fragment.setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    /** Before navigating away, the screen slides out along the x axis. */
    public static void r(Fragment fragment) {
        fragment.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        fragment.setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, false));
    }

    /** Before opening the add-event screen, the screen steps back along the z axis. */
    public static void s(Fragment fragment) {
        fragment.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        fragment.setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }

    /** Holds the enter transition until the view is about to draw. */
    public static void t(Fragment fragment, View view) {
        fragment.postponeEnterTransition();
        OneShotPreDrawListener.add(view, fragment::startPostponedEnterTransition);
    }

    /** Starts a postponed enter transition once the screen's view draws. */
    public static void y(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            OneShotPreDrawListener.add(view, fragment::startPostponedEnterTransition);
        }
    }

    /** Navigates, ignoring a destination the current one has no way to (e.g. after a fast double tap). */
    public static void A(NavController navController, NavDirections directions) {
        try {
            navController.navigate(directions);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.w("Navigation", "Navigation ignored", e);
        }
    }

    /** Draws the window behind the system bars. */
    public static void z(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** Opens the app's page in the Myket store, or on its site when the store is missing. */
    public static void e(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("myket://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://myket.ir/app/" + id)));
            } catch (ActivityNotFoundException e2) {
                Log.w("Store", "No store or browser", e2);
            }
        }
    }

    /** Asks for the calendar permissions; MainActivity handles the answer (request 555). */
    public static void d(Activity activity, ActivityResultLauncher<?> launcher) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                CALENDAR_PERMISSION_REQUEST);
    }

    /** Shares text through the system chooser. */
    public static void L(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            Log.w("Share", "No app to share with", e);
        }
    }

    /** Copies text to the clipboard. */
    public static void i(Context context, Editable text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, String.valueOf(text)));
        Toast.makeText(context, String.valueOf(text), Toast.LENGTH_SHORT).show();
    }

    /** A confirmation dialog; OK runs onOk. */
    public static void M(Activity activity, boolean cancelable, int titleRes, int messageRes, Function0<?> onOk) {
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Lets the user choose the holiday sources shown; OK stores them as holiday_types, reloads the settings and runs then. */
    public static void R(Activity activity, Function0<?> then) {
        boolean[] checked = new boolean[HOLIDAY_TYPES.length];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = CalendarConstants.holidayTypes.enabledTypes.contains(HOLIDAY_TYPES[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.holidays)
                .setMultiChoiceItems(R.array.holiday_type_titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Set<String> chosen = new HashSet<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(HOLIDAY_TYPES[i]);
                        }
                    }
                    CalendarUtils.getPreferences(activity).edit().putStringSet("holiday_types", chosen).apply();
                    CalendarConstants.updateSettings(activity);
                    then.invoke();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Opens the help screen. */
    public static void S(Activity activity) {
        try {
            I1.i(activity).navigate(HELP_DESTINATION);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.w("Navigation", "No help destination here", e);
        }
    }

    /** Offers the update a newer store version brings; accepting opens its store page. */
    public static void U(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_available_title)
                .setMessage(R.string.update_available_message)
                .setPositiveButton(R.string.update_now, (dialog, which) -> new UpdateActionTask((Activity2) activity, 0).get())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Tells a user coming from a much older version what changed. */
    public static void V(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.legacy_install_title)
                .setMessage(R.string.legacy_install_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The settings' contact row: the feedback dialog with every way to send. */
    public static void N(Activity activity) {
        O(activity, R.string.feedback_title_contact, R.string.feedback_message_contact,
                new int[]{R.string.feedback_hint_idea, R.string.feedback_hint_problem}, true);
    }

    /** Explains the empty agenda of a first run. */
    public static void Q(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_events_title)
                .setMessage(R.string.no_events_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The feedback dialog: a text field whose hint types out each of bulletRes in turn, a send
     * button that mails the text with the device's details and, when otherWays, share and copy.
     */
    public static void O(Activity activity, int titleRes, int messageRes, int[] bulletRes, boolean otherWays) {
        Activity2 host = (Activity2) activity;
        FeedbackBinding binding = FeedbackBinding.inflate(activity.getLayoutInflater());
        binding.title.setText(titleRes);
        binding.message.setText(messageRes);
        binding.send.setOnClickListener(new SendFeedbackClickListener(titleRes, binding, host));
        binding.share.setOnClickListener(new FeedbackTextClickListener(0, binding, host));
        binding.copy.setOnClickListener(new FeedbackTextClickListener(1, binding, host));
        binding.share.setVisibility(otherWays ? View.VISIBLE : View.GONE);
        binding.copy.setVisibility(otherWays ? View.VISIBLE : View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.root).create();
        dialog.setOnDismissListener(new DismissTaskListener(new UpdateActionTask(host, 1)));
        dialog.show();
        if (bulletRes.length > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Runs once the dialog's view is attached, as P(0, …).
            binding.root.post(new DelayedPostTask(-1, binding, handler, host,
                    activity.getString(bulletRes[0]), new HintCycle(binding, handler, host, bulletRes), bulletRes));
        }
    }

    /**
     * One step of the hint animation: shows the first typed characters of text and schedules the
     * next step, until the text is whole; then callback hears of it. Stops once the dialog is gone.
     */
    public static void P(int typed, FeedbackBinding binding, Handler handler, Activity2 activity, String text,
                         ResultCallback callback, int[] ids) {
        if (activity.isFinishing() || !binding.root.isAttachedToWindow()) {
            return;
        }
        if (typed > text.length()) {
            callback.onResult(text);
            return;
        }
        binding.input.setHint(text.substring(0, typed));
        handler.postDelayed(new DelayedPostTask(typed, binding, handler, activity, text, callback, ids), 60);
    }

    /** Records a survey answer once: marks it handled, closes the dialog, then hands it on. */
    public static void T(DialogState state, Dialog dialog, Function1<Object, ?> callback, SurveyAnswer answer) {
        state.handled = true;
        dialog.dismiss();
        callback.invoke(answer);
    }

    /** After a hint is whole, waits and types the next of the dialog's hints. */
    private static final class HintCycle implements ResultCallback {
        private final FeedbackBinding binding;
        private final Handler handler;
        private final Activity2 activity;
        private final int[] ids;
        private int shown;

        HintCycle(FeedbackBinding binding, Handler handler, Activity2 activity, int[] ids) {
            this.binding = binding;
            this.handler = handler;
            this.activity = activity;
            this.ids = ids;
        }

        @Override
        public void onResult(String text) {
            shown = (shown + 1) % ids.length;
            handler.postDelayed(new DelayedPostTask(-1, binding, handler, activity,
                    activity.getString(ids[shown]), this, ids), 2000);
        }
    }

    /** The holiday sources of holidays.txt, in the order of R.array.holiday_type_titles. */
    private static final String[] HOLIDAY_TYPES = {"iran_holidays", "afghanistan_holidays", "international"};

    /** The help screen's destination in the navigation graph. */
    private static final int HELP_DESTINATION = 2131296602;
}
