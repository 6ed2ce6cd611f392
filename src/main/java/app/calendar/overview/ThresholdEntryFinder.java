/*
 * Coroutine block that returns the first entry, in the map's iteration order, whose numeric value
 * passes a threshold test, or null when none does.
 */
package app.calendar.overview;

import kotlin.ResultKt;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ThresholdEntryFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threshold;
    public final Map values;


    public ThresholdEntryFinder(Map map, long threshold, Continuation continuation) {
        super(2, continuation);
        this.values = map;
        this.threshold = threshold;
    }

    /** For callers that run the search at once through find. */
    public ThresholdEntryFinder(Map map, long threshold) {
        this(map, threshold, null);
    }

    /** The first entry found, or null when none reaches the threshold. */
    public final Map.Entry<Integer, Long> find() {
        return (Map.Entry<Integer, Long>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThresholdEntryFinder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThresholdEntryFinder(this.values, this.threshold, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Map map = this.values;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // For a non-negative threshold, positive values match at the threshold or above, but
            // negative ones only beyond it in magnitude: with threshold 3, values 3 and -4 match
            // while -3 does not.
            if (Math.abs(((Number) entry.getValue()).longValue()) >= this.threshold && (((Number) entry.getValue()).longValue() >= this.threshold || Math.abs(((Number) entry.getValue()).longValue()) > this.threshold)) {
                return entry;
            }
        }
        return null;
    }
}
