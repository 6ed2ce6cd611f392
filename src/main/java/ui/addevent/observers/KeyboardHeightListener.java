/*
 * Estimates the soft keyboard height on every layout pass and drives the add-event screen from it.
 * The height is the display height minus the visible window frame, minus the status bar. A visible
 * keyboard stores that height on the screen, sizes the spacer, saves it to preferences and opens
 * the panel. A vanished keyboard closes the panel unless one was requested.
 */
package ui.addevent.observers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.calendar4.CalendarUtils;
import ir.milara.databinding.AddEventBinding;
import flags.DebugFlags;
import androidx.fragment.app.FragmentActivity;
import ir.milara.ui.addevent.AddEventScreen;
import u4.Intrinsics;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AddEventScreen screen;
    public final WindowManager windowManager;
    public final LinearLayout rootLayout;
    public final FragmentActivity context;

    public KeyboardHeightListener(WindowManager windowManager, LinearLayout linearLayout, FragmentActivity activity, AddEventScreen screenHolder) {
        this.windowManager = windowManager;
        this.rootLayout = linearLayout;
        this.context = activity;
        this.screen = screenHolder;
    }

    @Override
    public final void onGlobalLayout() {
        WindowManager windowManager = this.windowManager;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        Rect rect = new Rect();
        this.rootLayout.getWindowVisibleDisplayFrame(rect);
        // For example, a 2400 px display with a 1400 px visible frame gives 1000, and an 80 px
        // status bar brings it to 920.
        int i = displayMetrics.heightPixels - (rect.bottom - rect.top);
        Context context = this.context;
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, and the status bar is then not
        // subtracted.
        if (identifier > 0) {
            i -= context.getResources().getDimensionPixelSize(identifier);
        }
        // Small differences are not treated as a visible keyboard.
        int i2 = i >= 100 ? i : 0;
        boolean z3 = i2 > 0;
        AddEventScreen addEventScreen = this.screen;
        AddEventBinding addEventBinding = addEventScreen.binding;
        // A null binding means the screen has no view, so the pass does nothing.
        if (addEventBinding != null) {
            if (z3) {
                addEventScreen.expandedHeight = i2;
                addEventBinding.keyboardSpacer.setMinimumHeight(i2);
                SharedPreferences.Editor edit = CalendarUtils.getPreferences(addEventScreen.requireActivity()).edit();
                int i4 = addEventScreen.expandedHeight;
                edit.putInt("ime_full_height", i4);
                edit.apply();
                AddEventBinding addEventBinding2 = addEventScreen.binding;
                Intrinsics.checkNotNull(addEventBinding2);
                addEventScreen.animatePanel(addEventBinding2, true, addEventScreen.currentPanel, true);
            }
            // When a keyboard is measured but isImeVisible still reports false, this records
            // whether a panel was open at that moment.
            if (z3 && !addEventScreen.isImeVisible()) {
                addEventScreen.keyboardRequested = addEventScreen.isPanelOpen();
            }
            if (!z3 && addEventScreen.isImeVisible() && (!addEventScreen.keyboardRequested || addEventScreen.currentPanel == null)) {
                AddEventBinding addEventBinding3 = addEventScreen.binding;
                Intrinsics.checkNotNull(addEventBinding3);
                addEventScreen.animatePanel(addEventBinding3, false, addEventScreen.currentPanel, true);
            }
            AddEventBinding addEventBinding4 = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding4);
            View root = addEventBinding4.root;
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
            // Posted on every pass that has a binding, so frequent layouts queue several tasks.
            root.postDelayed(new AddEventTask(addEventScreen), 200L);
            // imeShownFallback is updated only when DebugFlags.enabled is false.
            if (!DebugFlags.enabled) {
                addEventScreen.imeShownFallback = z3;
            }
        }
    }
}
