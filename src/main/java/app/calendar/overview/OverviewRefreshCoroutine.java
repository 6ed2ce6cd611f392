/*
 * Runs as a suspend lambda in a given coroutine scope and launches CollectSecondFlowCoroutine for
 * the screen as a child job of that scope. It finishes right away rather than suspending until the
 * child completes.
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

public final class OverviewRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope this instance launches into. Only create assigns it, and it must be assigned
     * before invokeSuspend runs.
     */
    public Object scope;
    public final OverviewScreen screen;

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuationCompat) {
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
        OverviewRefreshCoroutine overviewRefreshCoroutine = (OverviewRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        overviewRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeCompat = (CoroutineScope) this.scope;
        MathUtils.throwOnFailure(obj);
        BuildersKt.launch(coroutineScopeCompat, null, null, new CollectSecondFlowCoroutine(this.screen, null), 3);
        return Unit.INSTANCE;
    }

    public OverviewRefreshCoroutine(OverviewScreen overviewScreen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = overviewScreen;
    }
}
