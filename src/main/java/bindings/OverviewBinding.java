/*
 * Holds the overview screen's views (layout fragment_month_overview): the app bar, the bottom
 * sheet's container, the list of days, the root and the add-event button.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.AppBarBinding;

public final class OverviewBinding implements ViewBinding {
    /** The toolbar and the today button. */
    public final AppBarBinding appBar;
    /** The bottom sheet that holds the month view. */
    public final FrameLayout extraViewContainer;
    /** The agenda: the days with their events. */
    public final RecyclerView recyclerDay;
    /** The screen's root. */
    public final CoordinatorLayout root;
    /** Opens the add-event screen. */
    public final FloatingActionButton fab;

    public OverviewBinding(AppBarBinding appBar, FrameLayout extraViewContainer, RecyclerView recyclerDay, CoordinatorLayout root, FloatingActionButton fab) {
        this.appBar = appBar;
        this.extraViewContainer = extraViewContainer;
        this.recyclerDay = recyclerDay;
        this.root = root;
        this.fab = fab;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
