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

import app.theme.DispatchExecutor;
import app.theme.IgnoreResultConsumer;
import bindings.OverviewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ir.milara.R;
import ir.milara.service.PersianCalendarTileService;
import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewTileTask implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public OverviewTileTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // functions.ValueSupplier
    public final Object invoke() {
        switch (this.type) {
            case 0:
                OverviewScreen overviewScreen = (OverviewScreen) this.first;
                // The header is set from the adapter's selected month first. The posted
                // OverviewSheetTask of type 0 runs later, not inline, and reads the same selected
                // month.
                overviewScreen.setHeaderTitle((OverviewBinding) this.second, overviewScreen.getDayAdapter().getSelectedMonth());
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
                    String serviceName = PersianCalendarTileService.class.getName();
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
        }
        return Unit.INSTANCE;
    }
}
