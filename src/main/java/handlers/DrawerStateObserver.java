/*
 * Undoes drawer wiring when the lifecycle owner sends ON_DESTROY. It removes drawerToggle from the
 * DrawerLayout's H list and clears the toolbar's navigation click listener, and it ignores every
 * other event.
 */
package handlers;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import ir.milara.ui.MainActivity;

import J3.CalendarEvent;

import java.util.ArrayList;

public final class DrawerStateObserver implements w_2 {
    public final MainActivity activity;
    public final g.a_2 drawerToggle;
    public final Toolbar toolbar;

    public DrawerStateObserver(MainActivity mainActivity, g.a_2 drawerToggle, Toolbar toolbar) {
        this.activity = mainActivity;
        this.drawerToggle = drawerToggle;
        this.toolbar = toolbar;
    }

    @Override // androidx.lifecycle.w_2
    public final void a(y_2 owner, q_2 event) {
        int i = MainActivity.DEFAULT_VALUE;
        if (event == q_2.ON_DESTROY) {
            CalendarEvent calendarEvent = this.activity.binding;
            if (calendarEvent == null) {
                u4.g_2.l("binding");
                throw null;
            }
            ArrayList arrayList = ((DrawerLayout) calendarEvent.drawer).H;
            // A null H list only skips the removal; the toolbar listener is cleared either way.
            if (arrayList != null) {
                arrayList.remove(this.drawerToggle);
            }
            this.toolbar.setNavigationOnClickListener(null);
            return;
        }
    }
}
