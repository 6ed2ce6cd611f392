/*
 * Holds the overview screen's app bar (layout overview_app_bar): the bar, its toolbar and the
 * today button inside the toolbar.
 */
package model;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.milara.R;

public final class AppBarBinding implements ViewBinding {
    /** The bar itself, the include's root. */
    public final AppBarLayout appBarLayout;
    /** Shows the visible month and the menu. */
    public final MaterialToolbar toolbar;
    /** Scrolls the list back to today; its icon tells where today is. */
    public final ImageView todayButton;

    public AppBarBinding(AppBarLayout appBarLayout, MaterialToolbar toolbar, ImageView todayButton) {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.todayButton = todayButton;
    }

    /** Binds the included app bar; throws naming the first child that is missing. */
    public static AppBarBinding bind(View view) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.todayButton;
            ImageView todayButton = ViewBindings.findChildViewById(view, id);
            if (todayButton != null) {
                return new AppBarBinding((AppBarLayout) view, toolbar, todayButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return appBarLayout;
    }
}
