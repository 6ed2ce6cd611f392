/*
 * Runs a single action when the given view attaches to a window. Kind 0 sets the activity's status
 * bar icon style based on whether the id of the NavDestination in second is in topLevelMenuIds. Any other
 * kind selects a day on a CalendarScreen's view model, using the value held by the
 * JulianDay.
 */
package handlers;

import app.calendar.JulianDay;

import android.view.View;

import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.CalendarScreen;

import androidx.navigation.NavDestination;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    /**
     * first and second are cast by kind: MainActivity and NavDestination for kind 0, CalendarScreen and
     * JulianDay for every other kind.
     */
    public final Object first;
    public final Object second;

    public AttachStateListener(View view, Object obj, Object obj2, int i) {
        this.kind = i;
        this.view = view;
        this.first = obj;
        this.second = obj2;
    }

    private final void onAttachHook(View v) {
    }

    private final void onDetachHook(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                // The listener removes itself before acting, so each registration fires at most
                // once, even if the view detaches and attaches again.
                this.view.removeOnAttachStateChangeListener(this);
                MainActivity mainActivity = (MainActivity) this.first;
                mainActivity.setLightStatusBarIcons(mainActivity.topLevelMenuIds.contains(((NavDestination) this.second).getId()));
                break;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                ((CalendarScreen) this.first).getViewModel().selectDate(((JulianDay) this.second).value);
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
