/*
 * Closes the activity's drawer. Any kind other than 0 does this directly. Kind 0 first takes
 * one trip through the drawer view's message queue by posting a kind 1 copy of itself.
 */
package handlers;

import androidx.drawerlayout.widget.DrawerLayout;

import ir.milara.ui.MainActivity;

import binding.CalendarEvent;

public final class DrawerOpenRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public DrawerOpenRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                CalendarEvent calendarEvent = this.activity.binding;
                if (calendarEvent != null) {
                    ((DrawerLayout) calendarEvent.drawer).post(new DrawerOpenRunnable(this.activity, 1));
                    return;
                } else {
                    u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                CalendarEvent calendarEvent2 = this.activity.binding;
                if (calendarEvent2 != null) {
                    ((DrawerLayout) calendarEvent2.drawer).closeDrawers();
                    return;
                } else {
                    u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
