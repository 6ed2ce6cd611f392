/*
 * Back callback whose behaviour depends on kind, with target cast to a different type for each
 * kind. Through b(), kind 0 calls d() on the main activity's drawer. Kinds 1 to 3 hand the event
 * to a widget configure activity or to AddEventCallbacks. Kind 4 drives an X_2 through its pending
 * record h, and any other kind pops an E_2 back stack. Only kind 4 also overrides a(), c() and d);
 * the other kinds use the base class for those. A target of the wrong type throws
 * ClassCastException when the callback runs.
 */
package handlers;

import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;

import b.o_2;

import f0.D_2;
import f0.V_2;
import f0.X_2;
import f0.f0_2;
import f0.p0_2;
import f0.q0_2;
import f0.q_2;

import ir.milara.ui.MainActivity;
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import n0.A_2;
import n0.E_2;

import J3.CalendarEvent;
import B.PostRunnable;
import app.widget.config.WidgetConfigureActivity;
import P3.AddEventCallbacks;

public final class BackPressCallback extends o_2 {
    public final int kind;
    public final Object target;

    /**
     * This constructor passes false to the o_2 constructor; only the AddEventCallbacks constructor
     * passes true.
     */
    public BackPressCallback(int i, Object obj) {
        super(false);
        this.kind = i;
        this.target = obj;
    }

    @Override // b.o_2
    public void a() {
        switch (this.kind) {
            case 4:
                X_2 fragmentManager = (X_2) this.target;
                if (X_2.K(3)) {
                    Objects.toString(fragmentManager);
                }
                if (X_2.K(3)) {
                    Objects.toString(fragmentManager.h);
                }
                // Acts only when a pending record h exists. It clears the record's u flag, runs
                // e(), queues a PostRunnable in the record's s list and runs f(). It then calls
                // z(true) and E() with i held true around them.
                f0.a_2 record = fragmentManager.h;
                if (record != null) {
                    record.u = false;
                    record.e();
                    f0.a_2 record2 = fragmentManager.h;
                    PostRunnable postRunnable = new PostRunnable(22, fragmentManager);
                    // The s list is created on first use, so a record that never gets a runnable
                    // keeps it null.
                    if (record2.s == null) {
                        record2.s = new ArrayList<>();
                    }
                    record2.s.add(postRunnable);
                    fragmentManager.h.f();
                    fragmentManager.i = true;
                    fragmentManager.z(true);
                    fragmentManager.E();
                    // Resetting i and dropping h means a later a() does nothing, and b() takes its
                    // branch for a missing record.
                    fragmentManager.i = false;
                    fragmentManager.h = null;
                    break;
                }
                break;
        }
    }

    @Override // b.o_2
    public final void b() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                X_2 fragmentManager = (X_2) obj;
                if (X_2.K(3)) {
                    Objects.toString(fragmentManager);
                }
                o_2 callback = fragmentManager.j;
                ArrayList arrayList = fragmentManager.o;
                // z(true) runs with i held true, the same guard a() uses around its own z(true)
                // call.
                fragmentManager.i = true;
                fragmentManager.z(true);
                fragmentManager.i = false;
                // With a pending record the steps run in this order: notify the listeners, clear
                // the A flag of each fragment, run every controller's l() and then c() on its c
                // list, and call k() for each fragment whose U is null. Last, h is dropped and
                // h0() is called.
                if (fragmentManager.h != null) {
                    if (!arrayList.isEmpty()) {
                        // The LinkedHashSet removes duplicate fragments from F(h) but keeps their
                        // order, so each listener gets every fragment once, with true as the
                        // second argument.
                        LinkedHashSet linkedHashSet = new LinkedHashSet(X_2.F(fragmentManager.h));
                        int size = arrayList.size();
                        int i4 = 0;
                        while (i4 < size) {
                            Object obj2 = arrayList.get(i4);
                            i4++;
                            p0.h listener = (p0.h) obj2;
                            Iterator it = linkedHashSet.iterator();
                            while (it.hasNext()) {
                                listener.a((D_2) it.next(), true);
                            }
                        }
                    }
                    Iterator it2 = fragmentManager.h.c.iterator();
                    while (it2.hasNext()) {
                        D_2 fragment = ((f0_2) it2.next()).b;
                        if (fragment != null) {
                            fragment.A = false;
                        }
                    }
                    Iterator it3 = fragmentManager.f(new ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1).iterator();
                    while (it3.hasNext()) {
                        q_2 controller = (q_2) it3.next();
                        controller.getClass();
                        X_2.K(3);
                        ArrayList arrayList2 = controller.c;
                        controller.l(arrayList2);
                        controller.c(arrayList2);
                    }
                    Iterator it4 = fragmentManager.h.c.iterator();
                    while (it4.hasNext()) {
                        D_2 fragment2 = ((f0_2) it4.next()).b;
                        if (fragment2 != null && fragment2.U == null) {
                            fragmentManager.g(fragment2).k();
                        }
                    }
                    // h is cleared before h0() runs, so h0() sees no pending record.
                    fragmentManager.h = null;
                    fragmentManager.h0();
                    if (X_2.K(3)) {
                        boolean z = callback.a;
                        fragmentManager.toString();
                    }
                } else if (callback.a) {
                    X_2.K(3);
                    fragmentManager.S();
                } else {
                    X_2.K(3);
                    fragmentManager.g.c();
                }
                break;
            default:
                // For the default kind, nothing happens when the f list is empty. Otherwise the id
                // p.a of the entry from f() is passed to l(id, true, false), and b() runs only
                // when l returns true.
                q0.h backStack = ((E_2) obj).b;
                if (!backStack.f.isEmpty()) {
                    A_2 backStackEntry = backStack.f();
                    u4.Intrinsics.checkNotNull(backStackEntry);
                    if (backStack.l(backStackEntry.p.a, true, false)) {
                        backStack.b();
                        break;
                    }
                }
                break;
        }
    }

    @Override // b.o_2
    public void c(b.a_2 backEvent) {
        switch (this.kind) {
            case 4:
                X_2 fragmentManager = (X_2) this.target;
                if (X_2.K(2)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // Progress events reach only the controllers of a pending record; without h, kind
                // 4 ignores them.
                if (fragmentManager.h != null) {
                    ArrayList arrayList = new ArrayList(Collections.singletonList(fragmentManager.h));
                    Iterator it = fragmentManager.f(arrayList, 0, 1).iterator();
                    while (it.hasNext()) {
                        q_2 controller = (q_2) it.next();
                        controller.getClass();
                        u4.Intrinsics.checkNotNullParameter("backEvent", backEvent);
                        if (X_2.K(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.c);
                        }
                        ArrayList arrayList2 = controller.c;
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            // Collects the k lists of every q0_2 in the controller's c list into
                            // one list and passes it through x0 and t0. Each resulting p0_2 then
                            // receives d() with the event and controller.a.
                            h4.o_2.U(((q0_2) it2.next()).k, arrayList3);
                        }
                        List effects = h4.j_2.t0(h4.j_2.x0(arrayList3));
                        int size = effects.size();
                        for (int i = 0; i < size; i++) {
                            ((p0_2) effects.get(i)).d(backEvent, controller.a);
                        }
                    }
                    Iterator it3 = fragmentManager.o.iterator();
                    while (it3.hasNext()) {
                        ((p0.h) it3.next()).getClass();
                    }
                    break;
                }
                break;
            default:
                super.c(backEvent);
                break;
        }
    }

    @Override // b.o_2
    public void d(b.a_2 backEvent) {
        switch (this.kind) {
            case 4:
                X_2 fragmentManager = (X_2) this.target;
                if (X_2.K(3)) {
                    Objects.toString(fragmentManager);
                }
                fragmentManager.w();
                fragmentManager.x(new V_2(fragmentManager), false);
                break;
            default:
                super.d(backEvent);
                break;
        }
    }

}
