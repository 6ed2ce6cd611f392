/*
 * Runs a single action when the given view attaches to a window. Kind 0 sets the activity's status
 * bar icon style based on whether the p.a id of the A_2 in second is in topLevelMenuIds. Any other
 * kind selects a day on a CalendarScreen's view model, using the value held by the
 * EditTextClickListener.
 */
package handlers;

import K3.EditTextClickListener;

import android.view.View;

import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.CalendarScreen;

import n0.A_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    /**
     * first and second are cast by kind: MainActivity and A_2 for kind 0, CalendarScreen and
     * EditTextClickListener for every other kind.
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
                mainActivity.setLightStatusBarIcons(mainActivity.topLevelMenuIds.contains(((A_2) this.second).p.a));
                break;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                ((CalendarScreen) this.first).getViewModel().selectDay(((EditTextClickListener) this.second).value);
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
