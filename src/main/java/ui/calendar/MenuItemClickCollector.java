/*
 * Coroutine block that, when run in a scope, launches a MenuItemUpdateContinuation for the held
 * menu item and stateFlow, then returns Unit. invoke builds a fresh copy through create, which
 * stores the scope in value, and runs that copy at once with Unit. invokeSuspend reads the scope
 * back from value, so it depends on create having run first.
 */
package ui.calendar;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.view.MenuItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import results.MathUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Lazy;

public final class MenuItemClickCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuItem menuItem;
    public final Lazy stateFlow;
    public Object value;

    public MenuItemClickCollector(MenuItem item, Lazy event, Continuation completion) {
        super(2, completion);
        menuItem = item;
        stateFlow = event;
    }

    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        MenuItemClickCollector continuation = (MenuItemClickCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        MenuItemClickCollector continuation = new MenuItemClickCollector(menuItem, stateFlow, completion);
        // The scope is stored on the new copy, leaving this instance unchanged between
        // invocations.
        continuation.value = obj;
        return continuation;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.value;
        MathUtils.throwOnFailure(obj);
        // A failed resume value is rethrown before the launch. The child gets a null completion
        // and default optional arguments, and this block does not wait for it.
        BuildersKt.launch(scope, null, null, new MenuItemUpdateContinuation(menuItem, stateFlow, null), 3);
        return Unit.INSTANCE;
    }
}
