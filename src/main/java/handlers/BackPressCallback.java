/*
 * Back callback whose behaviour depends on kind, with target cast to a different type for each
 * kind. Through handleOnBackPressed(), kind 0 closes the main activity's drawer. Kinds 1 to 3 hand
 * the event to a widget configure activity or to AddEventCallbacks; any other kind does nothing.
 * A target of the wrong type throws ClassCastException when the callback runs. The library
 * branches merged into this class stand apart in BackPressCallback.lib.java.
 */
package handlers;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.activity.OnBackPressedCallback;

import ir.milara.ui.MainActivity;
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity;

import binding.CalendarEvent;
import app.widget.config.WidgetConfigureActivity;
import ui.addevent.observers.AddEventCallbacks;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    /**
     * This constructor passes false to the OnBackPressedCallback constructor; only the
     * AddEventCallbacks constructor passes true.
     */
    public BackPressCallback(int i, Object obj) {
        super(false);
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CalendarEvent calendarEvent = ((MainActivity) obj).binding;
                if (calendarEvent != null) {
                    ((DrawerLayout) calendarEvent.drawer).closeDrawers();
                    return;
                } else {
                    u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                DateTrackerWidgetConfigureActivity dateTrackerWidgetConfigureActivity = (DateTrackerWidgetConfigureActivity) obj;
                int i3 = DateTrackerWidgetConfigureActivity.DEFAULT_VALUE;
                dateTrackerWidgetConfigureActivity.returnWidgetResult();
                break;
            case 2:
                ((AddEventCallbacks) obj).invoke(this);
                break;
            case 3:
                ((WidgetConfigureActivity) obj).returnWidgetResult();
                break;
        }
    }

    public BackPressCallback(AddEventCallbacks addEventCallbacks) {
        // Fixes kind at 2, so handleOnBackPressed() routes to handleBackPressed with this callback
        // as its argument.
        super(true);
        this.kind = 2;
        this.target = addEventCallbacks;
    }
}
