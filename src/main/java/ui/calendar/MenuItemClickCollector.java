/*
 * Coroutine block that, when run in a scope, launches a MenuItemUpdateContinuation for the held
 * menu item and stateFlow, then returns Unit. invoke builds a fresh copy through create, which
 * stores the scope in value, and runs that copy at once with Unit. invokeSuspend reads the scope
 * back from value, so it depends on create having run first.
 */
package ui.calendar;

import async.BuildersKt;
import async.CoroutineScopeCompat;

import android.view.MenuItem;

import base.Unit;

import functions.AddEventCallback;

import results.MathUtils;
import continuations.ContinuationCompat;
import coroutines.SuspendLambda;

import app.binding.CalendarEvent;

public final class MenuItemClickCollector extends SuspendLambda implements AddEventCallback {
    public final MenuItem menuItem;
    public final CalendarEvent stateFlow;
    public Object value;

    public MenuItemClickCollector(MenuItem item, CalendarEvent event, ContinuationCompat completion) {
        menuItem = item;
        stateFlow = event;
        super(2, completion);
    }

    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        MenuItemClickCollector continuation = (MenuItemClickCollector) create((CoroutineScopeCompat) obj, (ContinuationCompat) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final ContinuationCompat create(Object obj, ContinuationCompat completion) {
        MenuItemClickCollector continuation = new MenuItemClickCollector(menuItem, stateFlow, completion);
        // The scope is stored on the new copy, leaving this instance unchanged between
        // invocations.
        continuation.value = obj;
        return continuation;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeCompat scope = (CoroutineScopeCompat) this.value;
        MathUtils.throwOnFailure(obj);
        // A failed resume value is rethrown before the launch. The child gets a null completion
        // and default optional arguments, and this block does not wait for it.
        BuildersKt.launch(scope, null, null, new MenuItemUpdateContinuation(menuItem, stateFlow, null), 3);
        return Unit.INSTANCE;
    }
}
