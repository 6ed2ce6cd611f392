/*
 * Runs as a suspend lambda in a given coroutine scope and launches CollectSecondFlowCoroutine for
 * the screen as a child job of that scope. It finishes right away rather than suspending until the
 * child completes.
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

public final class OverviewRefreshCoroutine extends SuspendLambda implements AddEventCallback {
    /**
     * The scope this instance launches into. Only create assigns it, and it must be assigned
     * before invokeSuspend runs.
     */
    public Object scope;
    public final OverviewScreen screen;

    @Override // lambdas.SuspendLambda
    public final ContinuationCompat create(Object obj, ContinuationCompat continuationCompat) {
        OverviewRefreshCoroutine overviewRefreshCoroutine = new OverviewRefreshCoroutine(this.screen, continuationCompat);
        overviewRefreshCoroutine.scope = obj;
        return overviewRefreshCoroutine;
    }

    /**
     * Each call makes a new instance through create with the supplied scope and continuation and
     * then runs that instance's body with Unit. Repeated calls therefore launch separate
     * collectors, and the caller always gets Unit.
     */
    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        OverviewRefreshCoroutine overviewRefreshCoroutine = (OverviewRefreshCoroutine) create((CoroutineScopeCompat) obj, (ContinuationCompat) obj2);
        Unit unit = Unit.INSTANCE;
        overviewRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeCompat coroutineScopeCompat = (CoroutineScopeCompat) this.scope;
        MathUtils.throwOnFailure(obj);
        BuildersKt.launch(coroutineScopeCompat, null, null, new CollectSecondFlowCoroutine(this.screen, null), 3);
        return Unit.INSTANCE;
    }

    public OverviewRefreshCoroutine(OverviewScreen overviewScreen, ContinuationCompat continuationCompat) {
        super(2, continuationCompat);
        this.screen = overviewScreen;
    }
}
