/*
 * A suspend lambda that, when run in a coroutine scope, launches CollectFirstFlowCoroutine for the
 * screen as a child of that scope. It returns at once without waiting for the child to finish.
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

public final class OverviewInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope. create sets it before invokeSuspend reads it, so an instance
     * built only by the constructor has no scope.
     */
    public Object scope;
    public final OverviewScreen screen;

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuationCompat) {
        OverviewInitCoroutine overviewInitCoroutine = new OverviewInitCoroutine(this.screen, continuationCompat);
        overviewInitCoroutine.scope = obj;
        return overviewInitCoroutine;
    }

    /**
     * Builds a fresh instance bound to the given scope and continuation and runs its body once
     * with Unit, so each call starts its own child launch. The body's result is not passed back.
     */
    @Override // functions.AddEventCallback
    public final Object invoke(Object obj, Object obj2) {
        OverviewInitCoroutine overviewInitCoroutine = (OverviewInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        overviewInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeCompat = (CoroutineScope) this.scope;
        MathUtils.throwOnFailure(obj);
        BuildersKt.launch(coroutineScopeCompat, null, null, new CollectFirstFlowCoroutine(this.screen, null), 3);
        return Unit.INSTANCE;
    }

    public OverviewInitCoroutine(OverviewScreen overviewScreen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = overviewScreen;
    }
}
