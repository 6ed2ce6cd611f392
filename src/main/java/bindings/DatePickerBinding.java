/*
 * View binding of a settings list screen (layouts screen_duration_setting and screen_list_setting):
 * the root, its app bar include, the description (the duration screen's only) and the list.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.milara.R;

public final class DatePickerBinding {
    /** The screen's root. */
    public final CoordinatorLayout root;
    /** The app bar and its toolbar. */
    public final DependencyDao toolbarBinding;
    /** The text above the list; null on screens that have none. */
    public final TextView description;
    /** The list of choices. */
    public final RecyclerView recyclerView;

    public DatePickerBinding(CoordinatorLayout root, DependencyDao toolbarBinding, TextView description, RecyclerView recyclerView) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.description = description;
        this.recyclerView = recyclerView;
    }

    public static DatePickerBinding bind(View view) {
        int id = R.id.appBar;
        View appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                TextView description = ViewBindings.findChildViewById(view, R.id.description);
                return new DatePickerBinding((CoordinatorLayout) view, DependencyDao.bind(appBar), description, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
