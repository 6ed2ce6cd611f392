/*
 * View binding of a settings sub-screen's app bar include: the AppBarLayout and its toolbar.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ir.milara.R;

public final class DependencyDao {
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    public DependencyDao(AppBarLayout appBar, MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    /**
     * The view passed in must itself be the AppBarLayout, since it becomes appBar by a plain cast;
     * the toolbar is looked up by R.id.toolbar among its children.
     */
    public static DependencyDao bind(View view) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            // A missing toolbar fails here with its resource name, so the fields are never null.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        return new DependencyDao((AppBarLayout) view, toolbar);
    }
}
