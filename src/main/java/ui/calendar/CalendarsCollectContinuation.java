/*
 * Coroutine block that, when run in a scope, launches a CalendarsLoadContinuation carrying the
 * same stateFlow and binding, then returns Unit. invoke builds a fresh copy through create, which
 * stores the scope in value, and runs that copy at once with Unit. invokeSuspend reads the scope
 * back from value before launching, so create must run before invokeSuspend or the scope is null.
 */
package ui.calendar;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import results.MathUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import databinding.DatePickerBinding;

public final class CalendarsCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatePickerBinding binding;
    public final Lazy stateFlow;
    public Object value;

    public CalendarsCollectContinuation(Lazy event, DatePickerBinding datePickerBinding, Continuation completion) {
        super(2, completion);
        stateFlow = event;
        binding = datePickerBinding;
    }

    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        CalendarsCollectContinuation continuation = (CalendarsCollectContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        CalendarsCollectContinuation continuation = new CalendarsCollectContinuation(stateFlow, binding, completion);
        // The scope is kept on the copy, not on this instance, so repeated invocations do not
        // share state.
        continuation.value = obj;
        return continuation;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.value;
        MathUtils.throwOnFailure(obj);
        // The child is launched with a null completion and the two optional launch arguments left
        // null, and this block returns without waiting for it.
        BuildersKt.launch(scope, null, null, new CalendarsLoadContinuation(stateFlow, binding, null), 3);
        return Unit.INSTANCE;
    }
}
