/*
 * Coroutine block that, when run in a scope, launches a CalendarsLoadContinuation carrying the
 * same stateFlow and binding, then returns Unit. invoke builds a fresh copy through create, which
 * stores the scope in value, and runs that copy at once with Unit. invokeSuspend reads the scope
 * back from value before launching, so create must run before invokeSuspend or the scope is null.
 */
package ui.calendar;

import async.BuildersKt;
import async.CoroutineScopeCompat;

import app.binding.CalendarEvent;

import base.Unit;

import functions.AddEventCallback;

import results.MathUtils;
import continuations.ContinuationCompat;
import coroutines.SuspendLambda;

import holders.DatePickerBinding;

public final class CalendarsCollectContinuation extends SuspendLambda implements AddEventCallback {
    public final DatePickerBinding binding;
    public final CalendarEvent stateFlow;
    public Object value;

    public CalendarsCollectContinuation(CalendarEvent event, DatePickerBinding datePickerBinding, ContinuationCompat completion) {
        stateFlow = event;
        binding = datePickerBinding;
        super(2, completion);
    }

    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        CalendarsCollectContinuation continuation = (CalendarsCollectContinuation) create((CoroutineScopeCompat) obj, (ContinuationCompat) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final ContinuationCompat create(Object obj, ContinuationCompat completion) {
        CalendarsCollectContinuation continuation = new CalendarsCollectContinuation(stateFlow, binding, completion);
        // The scope is kept on the copy, not on this instance, so repeated invocations do not
        // share state.
        continuation.value = obj;
        return continuation;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeCompat scope = (CoroutineScopeCompat) this.value;
        MathUtils.throwOnFailure(obj);
        // The child is launched with a null completion and the two optional launch arguments left
        // null, and this block returns without waiting for it.
        BuildersKt.launch(scope, null, null, new CalendarsLoadContinuation(stateFlow, binding, null), 3);
        return Unit.INSTANCE;
    }
}
