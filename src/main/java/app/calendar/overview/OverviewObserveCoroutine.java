/*
 * When started in a coroutine scope, this suspend lambda launches CollectFourthFlowCoroutine for
 * the screen as a child of that scope. It completes immediately and leaves the child running on
 * its own.
 */
package app.calendar.overview;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.MathUtils;

import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope used for the launch, filled in by create. invokeSuspend depends on it being set
     * first.
     */
    public Object scope;
    public final OverviewScreen screen;

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuationCompat) {
        OverviewObserveCoroutine overviewObserveCoroutine = new OverviewObserveCoroutine(this.screen, continuationCompat);
        overviewObserveCoroutine.scope = obj;
        return overviewObserveCoroutine;
    }

    /**
     * Goes through create to get a fresh instance bound to the scope and continuation, then runs
     * that instance's body with Unit. Each call launches its own child, and the caller always
     * receives Unit.
     */
    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        OverviewObserveCoroutine overviewObserveCoroutine = (OverviewObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        overviewObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeCompat = (CoroutineScope) this.scope;
        MathUtils.throwOnFailure(obj);
        BuildersKt.launch(coroutineScopeCompat, null, null, new CollectFourthFlowCoroutine(this.screen, null), 3);
        return Unit.INSTANCE;
    }

    public OverviewObserveCoroutine(OverviewScreen overviewScreen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = overviewScreen;
    }
}
