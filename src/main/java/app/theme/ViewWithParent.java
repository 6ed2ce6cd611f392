/*
 * Holds a view together with a container ViewGroup. As a message bar callback it takes the view
 * out of the container when the bar is dismissed.
 */
package app.theme;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class ViewWithParent extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final View view;
    public final ViewGroup container;

    public ViewWithParent(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onDismissed(Snackbar bar, int event) {
        this.container.removeView(this.view);
    }
}
