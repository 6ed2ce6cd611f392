/*
 * A suspend lambda whose body launches CollectThirdFlowCoroutine for the screen in the scope it
 * was created with. The launch makes a child of that scope, and the lambda returns without waiting
 * for the child.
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

public final class OverviewUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope supplied through create and read by invokeSuspend. It stays null on an
     * instance that create did not produce.
     */
    public Object scope;
    public final OverviewScreen screen;

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuationCompat) {
        OverviewUpdateCoroutine overviewUpdateCoroutine = new OverviewUpdateCoroutine(this.screen, continuationCompat);
        overviewUpdateCoroutine.scope = obj;
        return overviewUpdateCoroutine;
    }

    /**
     * Creates a new instance tied to the given scope and continuation, then executes its body once
     * with Unit. Every call therefore launches one more child collector, and Unit is returned no
     * matter what the body returns.
     */
    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        OverviewUpdateCoroutine overviewUpdateCoroutine = (OverviewUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        overviewUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeCompat = (CoroutineScope) this.scope;
        MathUtils.throwOnFailure(obj);
        BuildersKt.launch(coroutineScopeCompat, null, null, new CollectThirdFlowCoroutine(this.screen, null), 3);
        return Unit.INSTANCE;
    }

    public OverviewUpdateCoroutine(OverviewScreen overviewScreen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = overviewScreen;
    }
}
