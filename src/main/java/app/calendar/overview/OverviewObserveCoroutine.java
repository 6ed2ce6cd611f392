/*
 * When started in a coroutine scope, this suspend lambda launches CollectFourthFlowCoroutine for
 * the screen as a child of that scope. It completes immediately and leaves the child running on
 * its own.
 */
package app.calendar.overview;

import continuations.ContinuationCompat;
import core.Unit;
import coroutines.BuildersKt;
import coroutines.CoroutineScopeCompat;
import functions.AddEventCallback;
import lambdas.SuspendLambda;
import results.MathUtils;

import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewObserveCoroutine extends SuspendLambda implements AddEventCallback {
    /**
     * The scope used for the launch, filled in by create. invokeSuspend depends on it being set
     * first.
     */
    public Object scope;
    public final OverviewScreen screen;

    @Override // lambdas.SuspendLambda
    public final ContinuationCompat create(Object obj, ContinuationCompat continuationCompat) {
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
        OverviewObserveCoroutine overviewObserveCoroutine = (OverviewObserveCoroutine) create((CoroutineScopeCompat) obj, (ContinuationCompat) obj2);
        Unit unit = Unit.INSTANCE;
        overviewObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeCompat coroutineScopeCompat = (CoroutineScopeCompat) this.scope;
        MathUtils.throwOnFailure(obj);
        BuildersKt.launch(coroutineScopeCompat, null, null, new CollectFourthFlowCoroutine(this.screen, null), 3);
        return Unit.INSTANCE;
    }

    public OverviewObserveCoroutine(OverviewScreen overviewScreen, ContinuationCompat continuationCompat) {
        super(2, continuationCompat);
        this.screen = overviewScreen;
    }
}
