/*
 * A deferred action run through invoke, whose meaning depends on type. Type 0 refreshes the
 * overview header and then posts a sheet task, type 1 asks the system status bar to add the app's
 * tile, and type 2 completes pending navigation transitions. first and second hold the objects
 * that each branch casts, so the type and the argument order must match. The four-argument
 * constructor always builds a type 2 task from the navigator state and the fragment.
 */
package app.calendar.overview;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.util.Log;

import app.theme.DispatchExecutor;
import app.theme.IgnoreResultConsumer;
import binding.CalendarEvent;
import core.Unit;
import fragment.BaseFragment;
import functions.ValueSupplier;
import manager.FragmentManager;
import navigation.NavBackStackEntry;
import navigation.NavigatorState;
import runtime.ClassReference;

import ir.milara.R;
import ir.milara.service.PersianCalendarTileService;
import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewTileTask implements ValueSupplier {
    public final int type;
    public final Object first;
    public final Object second;

    public OverviewTileTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public OverviewTileTask(NavBackStackEntry entry, NavigatorState state, FragmentManager fragmentManager, BaseFragment fragment) {
        this.type = 2;
        this.first = state;
        this.second = fragment;
    }

    @Override // functions.ValueSupplier
    public final Object invoke() {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.first;
                // The header is set from the adapter's selected month first. The posted
                // OverviewSheetTask of type 0 runs later, not inline, and reads the same selected
                // month.
                overviewScreen.setHeaderTitle((CalendarEvent) this.second, overviewScreen.getDayAdapter().getSelectedMonth());
                OverviewScreen overviewScreen2 = (OverviewScreen) this.first;
                overviewScreen2.getDayAdapter().post(new OverviewSheetTask(overviewScreen2, 0));
                break;
            case 1:
                Context context = (Context) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                StatusBarManager statusBarManager = (StatusBarManager) context.getSystemService(StatusBarManager.class);
                // getSystemService returns null when the service is unavailable, and then nothing
                // is requested. requestAddTileService exists only on newer platform releases.
                if (statusBarManager != null) {
                    String serviceName = ClassReference.of(PersianCalendarTileService.class).getQualifiedName();
                    // A null qualified name falls back to an empty class name instead of failing
                    // at this point.
                    ComponentName componentName = new ComponentName(context.getPackageName(), serviceName == null ? "" : serviceName);
                    String tileTitle = mainActivity.getString(R.string.add_country);
                    Icon icon = Icon.createWithResource(context, R.mipmap.ic_launcher_round);
                    DispatchExecutor dispatchExecutor = new DispatchExecutor(0);
                    IgnoreResultConsumer ignoreResultConsumer = new IgnoreResultConsumer();
                    statusBarManager.requestAddTileService(componentName, tileTitle, icon, dispatchExecutor, ignoreResultConsumer);
                }
                break;
            default:
                NavigatorState state = (NavigatorState) this.first;
                BaseFragment fragment = (BaseFragment) this.second;
                // Walks the current snapshot of transitions in progress and marks each one
                // complete. Each entry is logged under the "FragmentNavigator" tag only when
                // fragment-manager logging is enabled.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) state.transitionsInProgress.flow.getValue()) {
                    if (FragmentManager.isLoggingEnabled()) {
                        StringBuilder sb = new StringBuilder("Marking transition complete for entry ");
                        sb.append(entry);
                        sb.append(" due to fragment ");
                        sb.append(fragment);
                        sb.append(" viewmodel being cleared");
                        Log.v("FragmentNavigator", sb.toString());
                    }
                    state.markTransitionComplete(entry);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
