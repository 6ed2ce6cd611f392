/*
 * Runs one of many small deferred UI and background actions, chosen by taskId when the runnable
 * executes, with payload holding the object that action works on. Callers build the runnable with
 * an id and a target, then post or execute it. run casts payload to the type the chosen branch
 * expects, so a mismatched pair fails with ClassCastException only when it runs. Branches 0 and 15
 * work with SettleScheduler: they clear its scheduled flag, then either re-post through
 * continueSettling or commit its pendingState. Branch 11 re-posts this same instance every
 * animation frame until auto-scrolling stops, so one object drives the whole scroll loop.
 */
package app.ui;

import J1.A1_2;
import J1.D1_2;
import J1.F1_2;
import J1.F_2;
import J1.G1;
import J1.G_2;
import J1.L1;
import J1.O0_2;
import J1.W1_2;
import J1.Y_2;
import J1.b2_2;
import J1.c0_2;
import J1.d1_2;
import J1.d2_2;
import J1.e0_2;
import J1.e2_2;
import J1.g0_2;
import J1.j0_2;
import J1.k0_2;
import J1.l0_2;
import J1.o_2;
import J1.p0_2;
import J1.p_2;
import J1.t0;
import J1.t1_2;
import J1.w0_2;
import J1.w1_2;
import J1.x1_2;
import J1.y1_2;

import M.O_2;

import M1.l_2;

import ui.addevent.observers.PaletteSelectorView;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

import f0.X_2;
import f0.q_2;
import f0.z_2;

import ir.milara.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

import m.r0_2;

import r0.s_2;
import r0.w_2;

import v1.v_2;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run: ids 0 to 28 each have a case, and every other value falls to the
     * default branch, which expects a z_2 payload.
     */
    public final int taskId;
    public final Object payload;

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Only view2 is kept as the payload; the first view is not stored, so the branch for taskId
     * receives the second view.
     */
    public TaskRunner(View view, View view2, int taskId) {
        this.taskId = taskId;
        this.payload = view2;
    }

    /**
     * Always builds task 2; the flag is not stored, so run calls L() on the uploader's a field
     * whatever its value.
     */
    public TaskRunner(e0_2 uploader, boolean flag) {
        this.taskId = 2;
        this.payload = uploader;
    }

    /**
     * Always builds task 6, the controller setup; the marker only selects this constructor and is
     * not stored.
     */
    public TaskRunner(W1_2 controller, A1.b_2 marker) {
        this.taskId = 6;
        this.payload = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InputMethodManager inputMethodManager;
        Object target = this.payload;
        switch (this.taskId) {
            case 0:
                SettleScheduler settleScheduler = (SettleScheduler) target;
                // Clearing the flag first lets continueSettling post this runnable again during
                // this frame; if it stayed true, later requests would only update pendingState and
                // the settle would stall.
                settleScheduler.scheduled = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleScheduler.behavior;
                PickerType pickerType = bottomSheetBehavior.viewDragHelper;
                if (pickerType != null) {
                    OverScroller overScroller = pickerType.scroller;
                    // The scroller is advanced and the captured view moved only while dragState is
                    // 2.
                    if (pickerType.dragState == 2) {
                        boolean computeScrollOffset = overScroller.computeScrollOffset();
                        int currX = overScroller.getCurrX();
                        int currY = overScroller.getCurrY();
                        // The view is moved by the gap between the scroller position and its
                        // current edge, so each frame lands exactly on the scroller value; e.g.
                        // currY 400 with top 380 offsets the view down by 20.
                        int left = currX - pickerType.capturedView.getLeft();
                        int top = currY - pickerType.capturedView.getTop();
                        if (left != 0) {
                            View view = pickerType.capturedView;
                            WeakHashMap weakHashMap = O_2.a;
                            view.offsetLeftAndRight(left);
                        }
                        if (top != 0) {
                            View view2 = pickerType.capturedView;
                            WeakHashMap weakHashMap2 = O_2.a;
                            view2.offsetTopAndBottom(top);
                        }
                        // The slide callback gets the new absolute Y only when something moved
                        // this frame.
                        if (left != 0 || top != 0) {
                            ((BottomSheetBehavior) pickerType.callback.behavior).dispatchOnSlide(currY);
                        }
                        // The scroller can still report running on the frame it reaches its end
                        // point; aborting here ends the settle one frame sooner.
                        if (computeScrollOffset && currX == overScroller.getFinalX() && currY == overScroller.getFinalY()) {
                            overScroller.abortAnimation();
                            computeScrollOffset = false;
                        }
                        if (!computeScrollOffset) {
                            // The idle state is applied later through setIdleRunnable posted on
                            // parentView, not inside this frame.
                            pickerType.parentView.post(pickerType.setIdleRunnable);
                        }
                    }
                    // dragState is read again after the step above; while it is still 2, the next
                    // frame is requested with the same pendingState.
                    if (pickerType.dragState == 2) {
                        settleScheduler.continueSettling(settleScheduler.pendingState);
                        return;
                    }
                }
                // Once the helper has stopped, pendingState is committed only if the sheet is
                // still in state 2; otherwise nothing changes.
                if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(settleScheduler.pendingState);
                    return;
                }
                return;
            case 1:
                ((PickerType) target).setDragState(0);
                return;
            case 2:
                ((e0_2) target).a.L();
                return;
            case 3:
                // Builds a ComponentName from the client owner's context and the fixed service
                // class name, then hands it to y.
                y1_2 serviceClient = ((x1_2) target).q;
                Context context = ((w0_2) serviceClient.o).o;
                serviceClient.y(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 4:
                // The payload is unwrapped twice, through z2.a_2.q and then x1_2.q, to reach the
                // same client type as case 3; the work is queued on worker u as a w1_2 instead of
                // running here.
                y1_2 reconnectClient = ((x1_2) ((z2.a_2) target).q).q;
                t0 worker = ((w0_2) reconnectClient.o).u;
                w0_2.l(worker);
                worker.w(new w1_2(reconnectClient, 0));
                return;
            case 5:
                // Backgrounding runs in a fixed order: log, set flag G in settings, mark
                // lifecycle.r, end the session unless config.B(), log the event timestamp o, then
                // the service call and the optional upload scheduling.
                D1_2 backgroundEvent = (D1_2) target;
                G1 lifecycle = (G1) backgroundEvent.q.q;
                lifecycle.n();
                w0_2 measurement = (w0_2) lifecycle.o;
                Y_2 logger = measurement.t;
                Context appContext = measurement.o;
                w0_2.l(logger);
                logger.A.a("Application going to the background");
                j0_2 settings = measurement.s;
                w0_2.j(settings);
                settings.G.b(true);
                lifecycle.n();
                lifecycle.r = true;
                J1.h config = measurement.r;
                if (!config.B()) {
                    F1_2 sessionTracker = lifecycle.t;
                    // The session tracker receives the event's p value, and c.c() runs only in
                    // this same branch.
                    sessionTracker.a(false, false, backgroundEvent.p);
                    sessionTracker.c.c();
                }
                w0_2.l(logger);
                logger.z.b("Application backgrounded at: timestamp_millis", Long.valueOf(backgroundEvent.o));
                d1_2 triggerManager = measurement.A;
                w0_2.k(triggerManager);
                triggerManager.n();
                w0_2 owner = (w0_2) triggerManager.o;
                triggerManager.o();
                y1_2 serviceClient2 = owner.o();
                serviceClient2.n();
                serviceClient2.o();
                // Skipped only when the connected service is older than version 242600
                checkVersion:
                {
                    if (serviceClient2.u()) {
                        b2_2 utils = ((w0_2) serviceClient2.o).w;
                        w0_2.j(utils);
                        if (utils.T() < 242600) {
                            break checkVersion;
                        }
                    }
                    y1_2 serviceClient3 = owner.o();
                    serviceClient3.n();
                    serviceClient3.o();
                    d2_2 appInfo = serviceClient3.D(true);
                    serviceClient3.B(new t1_2(serviceClient3, appInfo, 2));
                }
                if (config.x(null, G_2.N0)) {
                    b2_2 uploadUtils = measurement.w;
                    w0_2.j(uploadUtils);
                    // 1000 ms is used when N returns true for the package name and config.q;
                    // otherwise the latency comes from config.u for the package and G_2.E.
                    long latencyMillis = 1000;
                    if (!uploadUtils.N(appContext.getPackageName(), config.q)) {
                        latencyMillis = config.u(appContext.getPackageName(), G_2.E);
                    }
                    w0_2.l(logger);
                    logger.B.b("[sgtm] Scheduling batch upload with minimum latency in millis", Long.valueOf(latencyMillis));
                    w0_2.i(measurement.I);
                    measurement.I.r(latencyMillis);
                    return;
                }
                return;
            case 6:
                // Components are created in a fixed order, and each has p() called before it is
                // stored on the controller; the F versus G check afterwards only logs a mismatch
                // and does not stop setup.
                W1_2 controller = (W1_2) target;
                controller.b().n();
                controller.y = new l0_2(controller);
                o_2 store = new o_2(controller);
                store.p();
                controller.q = store;
                p0_2 configSource = controller.o;
                J1.h controllerConfig = controller.d0();
                v_2.f(configSource);
                controllerConfig.r = configSource;
                A1_2 uploadPrefs = new A1_2(controller);
                uploadPrefs.p();
                controller.w = uploadPrefs;
                J1.c_2 storeHelper = new J1.c_2(controller);
                storeHelper.p();
                controller.t = storeHelper;
                c0_2 eventMapper = new c0_2(controller, 1);
                eventMapper.p();
                controller.v = eventMapper;
                L1 uploadHelper = new L1(controller);
                uploadHelper.p();
                controller.s = uploadHelper;
                controller.r = new e0_2(controller);
                if (controller.F != controller.G) {
                    controller.a().t.c(Integer.valueOf(controller.F), "Not all upload components initialized", Integer.valueOf(controller.G));
                }
                // A is set to true even when F and G differ, so it marks the end of setup, not its
                // success.
                controller.A.set(true);
                controller.a().B.a("UploadController is now fully initialized");
                controller.b().n();
                o_2 store2 = controller.q;
                W1_2.S(store2);
                store2.x();
                o_2 store3 = controller.q;
                W1_2.S(store3);
                store3.n();
                store3.o();
                // Stale-row cleanup runs only when Y() holds and the window from G_2.v0 is
                // nonzero; a zero window skips it entirely.
                if (store3.Y()) {
                    F_2 staleWindow = G_2.v0;
                    if (((Long) staleWindow.a(null)).longValue() != 0) {
                        SQLiteDatabase database = store3.e0();
                        w0_2 storeOwner = (w0_2) store3.o;
                        storeOwner.y.getClass();
                        // The SQL takes the absolute difference, so rows farther from now than the
                        // window are removed in either direction; e.g. with window 1000 and now
                        // 5000, timestamps 3500 and 6500 are deleted and 4200 is kept.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleWindow.a(null))});
                        if (delete > 0) {
                            Y_2 storeLogger = storeOwner.t;
                            w0_2.l(storeLogger);
                            storeLogger.B.b("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(delete));
                        }
                    }
                }
                // A stored value of 0 counts as unset and is replaced by the current time, so
                // later runs leave an existing value alone.
                if (controller.w.v.a() == 0) {
                    g0_2 timestampPref = controller.w.v;
                    controller.e().getClass();
                    timestampPref.b(System.currentTimeMillis());
                }
                // L() runs last, after the store cleanup and timestamp setup above.
                controller.L();
                return;
            case 7:
                w0_2 scheduledOwner = (w0_2) ((e2_2) target).b;
                w0_2.i(scheduledOwner.I);
                scheduledOwner.I.r((Long) G_2.D.a(null));
                return;
            case 8:
                w0_2 triggerOwner = (w0_2) target;
                b2_2 eligibility = triggerOwner.w;
                d1_2 triggers = triggerOwner.A;
                w0_2.j(eligibility);
                eligibility.n();
                // Only an I() result of 1 passes; any other value logs a warning and registers
                // nothing.
                if (eligibility.I() != 1) {
                    Y_2 triggerLogger = triggerOwner.t;
                    w0_2.l(triggerLogger);
                    triggerLogger.w.a("registerTrigger called but app not eligible");
                    return;
                }
                w0_2.k(triggers);
                triggers.n();
                p_2 pending = triggers.z;
                // Any earlier pending z is passed to c() before the new work starts.
                if (pending != null) {
                    pending.c();
                }
                w0_2.k(triggers);
                // The registration runs on a new plain thread, so run returns without waiting for
                // it.
                new Thread(new O0_2(triggers, 3)).start();
                return;
            case 9:
                // d() runs while holding the lock on q, so it cannot overlap other code that locks
                // the same object.
                synchronized (((l_2) target).q) {
                    ((M1.b_2) ((l_2) target).r).d();
                }
                return;
            case 10:
                ((O4.c_2) ((k0_2) target).q).c();
                return;
            case 11:
                P.d_2 autoScroller = (P.d_2) target;
                r0_2 listView = autoScroller.q;
                P.a_2 scroller = autoScroller.o;
                // The loop runs only while C is true; clearing C is the only way it stops, because
                // the last step re-posts this runnable.
                if (autoScroller.C) {
                    // A marks a fresh start: resetting f to now makes the first delta cover zero
                    // elapsed time, and setting g to -1 keeps the timeout test below from firing.
                    if (autoScroller.A) {
                        autoScroller.A = false;
                        scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = scroller.e;
                        scroller.h = 0.5f;
                    }
                    // Stops once g plus i has passed (tested only when g is above 0), or when e()
                    // returns false.
                    if ((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !autoScroller.e()) {
                        autoScroller.C = false;
                        return;
                    }
                    // B asks for one ACTION_CANCEL (action 3) to the list before scrolling; the
                    // flag is cleared so the event is sent only once per start.
                    if (autoScroller.B) {
                        autoScroller.B = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // An f of 0 means the scroller was never started, so there is no earlier frame
                    // time to measure from.
                    if (scroller.f == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.a(now);
                    long elapsed = now - scroller.f;
                    scroller.f = now;
                    // The factor 4v - 4v² peaks at 1 when v is 0.5 and falls to 0 at v 0 or 1;
                    // e.g. 16 ms elapsed, v 0.5 and d 2 give a delta of 32, and v 0.25 gives 24,
                    // truncated toward zero by the int cast.
                    int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                    autoScroller.E.scrollListBy(delta);
                    WeakHashMap weakHashMap3 = O_2.a;
                    // Posting this same instance keeps the loop going one step per animation
                    // frame.
                    listView.postOnAnimation(this);
                }
                return;
            case 12:
                ((Chip) target).requestLayout();
                return;
            case 14:
                ((S.d_2) target).p(0);
                return;
            case 15:
                SettleScheduler settleScheduler2 = (SettleScheduler) target;
                settleScheduler2.scheduled = false;
                // Same settle step as case 0, for the library bottom sheet: a true g() from the
                // drag helper means settling continues next frame.
                com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior2 = (com.google.android.material.bottomsheet.BottomSheetBehavior) settleScheduler2.behavior;
                S.d_2 dragHelper = bottomSheetBehavior2.a0;
                if (dragHelper != null && dragHelper.g()) {
                    settleScheduler2.continueSettling(settleScheduler2.pendingState);
                    return;
                } else if (bottomSheetBehavior2.Z == 2) {
                    bottomSheetBehavior2.J(settleScheduler2.pendingState);
                    return;
                } else {
                    return;
                }
            case 16:
                Z.g_2 peekRunnable = (Z.g_2) target;
                DrawerLayout drawerLayout = peekRunnable.d;
                int edgeSize = peekRunnable.b.o;
                int gravity = peekRunnable.a;
                // Gravity 3 is left and 5 is right; any gravity other than 3 is handled as the
                // right edge.
                boolean leftEdge = gravity == 3;
                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = drawerLayout.f(3);
                    // Left drawer: the target is its negative width plus the edge size, e.g. width
                    // 300 and edge 20 give -280, leaving 20 pixels visible. Right drawer: the
                    // layout width minus the edge, e.g. 1080 - 20 = 1060.
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.f(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Peeks only if the drawer lies farther out than the target (left below it, right
                // above it) and i(drawer) returns 0; a drawer already at or past the target is not
                // moved.
                if (drawer != null && ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft)) && drawerLayout.i(drawer) == 0) {
                    Z.d_2 layoutParams = (Z.d_2) drawer.getLayoutParams();
                    peekRunnable.b.s(drawer, targetLeft, drawer.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.f(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true);
                    }
                    // F makes the cancel broadcast happen only once: every child gets an
                    // ACTION_CANCEL so none keeps handling the touch while the drawer peeks.
                    if (!drawerLayout.F) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.F = true;
                        return;
                    }
                    return;
                }
                return;
            case 18:
                f0.v_2 dialogFragment = (f0.v_2) target;
                dialogFragment.r0_3.onDismiss(dialogFragment.z0);
                return;
            case 19:
                q_2 manager = (q_2) target;
                // e() runs only when b has entries; with an empty b the run does nothing.
                if (!manager.b.isEmpty()) {
                    manager.e();
                    return;
                }
                return;
            case 20:
                ((X_2) target).z(true);
                return;
            case 21:
                r0_2 dropDownList = (r0_2) target;
                // z is cleared before drawableStateChanged, so the refreshed state is computed
                // with it null.
                dropDownList.z = null;
                dropDownList.drawableStateChanged();
                return;
            case 22:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // Shows the keyboard only if t was set, then clears t so a later run without a new
                // request does nothing.
                if (searchAutoComplete.t) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.t = false;
                    return;
                }
                return;
            case 23:
                ActionMenuView actionMenuView = ((Toolbar) target).o;
                if (actionMenuView != null) {
                    m.k_2 menuPresenter = actionMenuView.H;
                    if (menuPresenter != null) {
                        menuPresenter.n();
                        return;
                    }
                    return;
                }
                return;
            case 24:
                // performClick triggers the icon's click handling, and jumpDrawablesToCurrentState
                // then skips any state-change animation on its drawables.
                View iconView = ((TextInputLayout) target).q.u;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 25:
                ((r0.c_2) target).b0();
                return;
            case 26:
                s_2 host = (s_2) target;
                ViewGroup viewGroup = host.q0;
                // The view group reports itself as available for focus.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 27:
                ((w_2) target).l();
                return;
            case 28:
                ((u1.i_2) target).h();
                return;
            default:
                // Any taskId without a case lands here and expects a z_2 payload whose o is a
                // u1.i_2; the client d is passed a message built from its own class name.
                t1.a_2 client = ((u1.i_2) ((z_2) target).o).d;
                client.e(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
