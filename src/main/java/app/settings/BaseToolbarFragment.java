/*
 * Base for preference screens that own a toolbar and make the toolbar and the list react to window
 * insets. Subclasses supply only getTitleResId, which both sets the toolbar title and, in
 * onCreate, decides whether the preference manager gets a NavigationHandler. When the host
 * activity is a MainActivity, the toolbar is titled, given extra menu items and wired to insets;
 * otherwise it is hidden and the surrounding layout loses its background. The list created here
 * always gets its own insets listener, whatever the host.
 */
package app.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.internal.ComponentFactory;
import app.calendar.internal.DispatchHandler;
import app.calendar.overview.OverviewMenuHandler;
import app.calendar.overview.ToolbarMenuHandler;
import app.calendar4.CalendarUtils;

import com.google.android.gms.internal.measurement.C1_2;

import handlers.NavigationHandler;
import ir.milara.ui.MainActivity;
import prefs.PreferenceFragmentBase;
import u4.NullChecks;
import base.Activity2;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public abstract class BaseToolbarFragment extends PreferenceFragmentBase {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        C1_2.y(this);
        // A layout without this toolbar id skips all toolbar handling.
        Toolbar toolbar = (Toolbar) view.findViewById(2131296977);
        if (toolbar != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(2131296837);
            // Only a MainActivity host keeps the toolbar; any other host hides it further down.
            if (getHostActivity() instanceof MainActivity) {
                toolbar.setTitle(getTitleResId());
                C1_2.K(toolbar);
                // Under a MainActivity the layout must contain this LinearLayout, or this check
                // fails.
                NullChecks.checkNotNull(linearLayout);
                // If the superclass has not made an adapter yet, one is created here by passing
                // null.
                if (this.adapter == null) {
                    this.adapter = onCreateAdapter(null);
                }
                // This menu item is added only on API level 33 and above.
                if (Build.VERSION.SDK_INT >= 33) {
                    MenuItem add = toolbar.getMenu().add(2131886128);
                    NullChecks.checkNotNullExpressionValue("add(...)", add);
                    add.setOnMenuItemClickListener(new ToolbarMenuHandler(2, toolbar, this));
                }
                Activity2 hostActivity = getHostActivity();
                // A second item appears only when a host exists and the stored preferences report
                // a newer version.
                if (hostActivity != null && CalendarUtils.hasNewerVersion(CalendarUtils.getPreferences(hostActivity))) {
                    MenuItem add2 = toolbar.getMenu().add(2131886582);
                    NullChecks.checkNotNullExpressionValue("add(...)", add2);
                    add2.setOnMenuItemClickListener(new OverviewMenuHandler(2, this));
                }
                // Same id as linearLayout, so this is the same view; its insets listener receives
                // both the toolbar and that layout.
                View findViewById = view.findViewById(2131296837);
                DispatchHandler dispatchHandler = new DispatchHandler(8, toolbar, linearLayout);
                ViewCompat.setOnApplyWindowInsetsListener(findViewById, dispatchHandler);
                return;
            }
            // Reached when the host is not a MainActivity. linearLayout is not null-checked on
            // this path, so the layout must still contain it.
            toolbar.setVisibility(8);
            linearLayout.setBackground(null);
        }
    }

    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter("parent", viewGroup);
        RecyclerView onCreateRecyclerView = super.onCreateRecyclerView(layoutInflater, viewGroup, bundle);
        // Inset handling is attached to the list itself, whatever the host activity.
        ComponentFactory componentFactory = new ComponentFactory(14, onCreateRecyclerView);
        ViewCompat.setOnApplyWindowInsetsListener(onCreateRecyclerView, componentFactory);
        return onCreateRecyclerView;
    }

    /**
     * Must return a string resource id; it is both the toolbar title and the switch used in
     * onCreate.
     */
    public abstract int getTitleResId();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One specific title id installs a NavigationHandler on the preference manager, and every
        // other screen goes through C1_2.q instead; C1_2.r runs in both cases.
        if (getTitleResId() == 2131886496) {
            getPreferenceManager().setOnNavigateToScreenListener(new NavigationHandler(2, false));
        } else {
            C1_2.q(this);
        }
        C1_2.r(this);
    }
}
