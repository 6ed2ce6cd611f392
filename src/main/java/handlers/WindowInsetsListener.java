/*
 * Passes window insets through unchanged, except while the activity's unusedFlag is true: then it
 * returns WindowInsets.CONSUMED. DrawerSlideListener sets and clears that flag.
 */
package handlers;

import android.view.View;
import android.view.WindowInsets;

import ir.milara.ui.MainActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public WindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = MainActivity.DEFAULT_VALUE;
        u4.Intrinsics.checkNotNullParameter("view", view);
        u4.Intrinsics.checkNotNullParameter("windowInsets", windowInsets);
        return this.activity.unusedFlag ? WindowInsets.CONSUMED : windowInsets;
    }
}
