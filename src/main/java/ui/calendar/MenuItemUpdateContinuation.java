/*
 * Coroutine block that collects the view model's date collector into the today menu item's
 * visibility: the item shows while another day than today is selected. It suspends until its
 * scope ends.
 */
package ui.calendar;

import android.view.MenuItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.MathUtils;

public final class MenuItemUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The toolbar's today item. */
    public final MenuItem menuItem;
    /** The view model, resolved on first use. */
    public final Lazy stateFlow;
    public int label;

    public MenuItemUpdateContinuation(MenuItem item, Lazy lazyViewModel, Continuation completion) {
        super(2, completion);
        menuItem = item;
        stateFlow = lazyViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MenuItemUpdateContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MenuItemUpdateContinuation(menuItem, stateFlow, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            CalendarViewModel viewModel = (CalendarViewModel) stateFlow.getValue();
            Object collected = viewModel.dateCollector.collect(new MenuItemVisibilityFunction(menuItem)::invoke, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
