/*
 * Undoes drawer wiring when the lifecycle owner sends ON_DESTROY. It removes drawerToggle from the
 * DrawerLayout's listeners and clears the toolbar's navigation click listener, and it ignores every
 * other event.
 */
package handlers;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.milara.ui.MainActivity;

import binding.CalendarEvent;

public final class DrawerStateObserver implements LifecycleEventObserver {
    public final MainActivity activity;
    public final ActionBarDrawerToggle drawerToggle;
    public final Toolbar toolbar;

    public DrawerStateObserver(MainActivity mainActivity, ActionBarDrawerToggle drawerToggle, Toolbar toolbar) {
        this.activity = mainActivity;
        this.drawerToggle = drawerToggle;
        this.toolbar = toolbar;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int i = MainActivity.DEFAULT_VALUE;
        if (event == Lifecycle.Event.ON_DESTROY) {
            CalendarEvent calendarEvent = this.activity.binding;
            if (calendarEvent == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((DrawerLayout) calendarEvent.drawer).removeDrawerListener(this.drawerToggle);
            this.toolbar.setNavigationOnClickListener(null);
            return;
        }
    }
}
