/*
 * View binding of the app bar include (layout calendar_app_bar): the AppBarLayout root and its
 * MaterialToolbar. bind throws, naming the id, when the toolbar is missing.
 */
package appbar;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.milara.R;

public final class AppBarBinding {
    /**
     * The include's root view.
     */
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    public AppBarBinding(AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public static AppBarBinding bind(View view) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        return new AppBarBinding((AppBarLayout) view, toolbar);
    }

    /** The include's root view, as the help screens name it. */
    public AppBarLayout getRoot() {
        return this.appBarLayout;
    }
}
