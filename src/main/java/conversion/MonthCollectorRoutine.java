/*
 * Coroutine block of the converter screen's view lifecycle: while the view is started it shows
 * the today menu item only while another day is selected, and it stops when the view is stopped.
 */
package conversion;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import android.view.MenuItem;

import ui.calendar.MenuItemClickCollector;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.MathUtils;

public final class MonthCollectorRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The converter screen. */
    public final Fragment screen;
    /** The view model, resolved on first use. */
    public final Lazy stateFlow;
    /** The toolbar's today item. */
    public final MenuItem menuItem;
    public int label;

    public MonthCollectorRoutine(Fragment owner, MenuItem item, Lazy lazyViewModel, Continuation completion) {
        super(2, completion);
        screen = owner;
        stateFlow = lazyViewModel;
        menuItem = item;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MonthCollectorRoutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MonthCollectorRoutine(screen, menuItem, stateFlow, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(screen.getViewLifecycleOwner(), Lifecycle.State.STARTED, new MenuItemClickCollector(menuItem, stateFlow, null), this);
            if (repeated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return repeated;
            }
        }
        return Unit.INSTANCE;
    }
}
