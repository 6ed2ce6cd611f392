/*
 * Holds a view together with a container ViewGroup, as two final references with no behavior.
 */
package app.theme;

import android.view.View;
import android.view.ViewGroup;

public final class ViewWithParent {
    public final View view;
    public final ViewGroup container;

    public ViewWithParent(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }
}
