/*
 * Coroutine block of the converter screen's view lifecycle: while the view is started it renders
 * the calendars view from the month collector, and it stops when the view is stopped.
 */
package conversion;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import databinding.DatePickerBinding;

import ui.calendar.CalendarsCollectContinuation;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.MathUtils;

public final class DateCollectorRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The converter screen. */
    public final Fragment screen;
    /** The view model, resolved on first use. */
    public final Lazy stateFlow;
    /** The converter screen's views. */
    public final DatePickerBinding binding;
    public int label;

    public DateCollectorRoutine(Fragment owner, Lazy lazyViewModel, DatePickerBinding datePickerBinding, Continuation completion) {
        super(2, completion);
        screen = owner;
        stateFlow = lazyViewModel;
        binding = datePickerBinding;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DateCollectorRoutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DateCollectorRoutine(screen, stateFlow, binding, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(screen.getViewLifecycleOwner(), Lifecycle.State.STARTED, new CalendarsCollectContinuation(stateFlow, binding, null), this);
            if (repeated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return repeated;
            }
        }
        return Unit.INSTANCE;
    }
}
