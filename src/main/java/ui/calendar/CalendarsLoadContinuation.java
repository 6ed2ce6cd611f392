/*
 * Coroutine block that collects the view model's month collector and, on every emission, renders
 * the calendars view through a CalendarsRefreshContinuation. It suspends until its scope ends.
 */
package ui.calendar;

import databinding.DatePickerBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.MathUtils;

public final class CalendarsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The view model, resolved on first use. */
    public final Lazy stateFlow;
    /** The converter screen's views. */
    public final DatePickerBinding binding;
    public int label;

    public CalendarsLoadContinuation(Lazy lazyViewModel, DatePickerBinding datePickerBinding, Continuation completion) {
        super(2, completion);
        stateFlow = lazyViewModel;
        binding = datePickerBinding;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CalendarsLoadContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CalendarsLoadContinuation(stateFlow, binding, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            CalendarViewModel viewModel = (CalendarViewModel) stateFlow.getValue();
            Object collected = viewModel.monthCollector.collect(new CalendarsRefreshContinuation(stateFlow, binding, null)::invoke, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
