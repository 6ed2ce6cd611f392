/*
 * Coroutine block that scans a list of MonthOverviewItem entries and collects, for each run of
 * equal jdn values, the index where the run begins together with that jdn. j copies the block with
 * a new continuation, and d runs that copy. The collected pairs are passed to MapsKt.toMap as the
 * result.
 */
package app.calendar.overview;

import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DayHeaderBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List entries;


    public DayHeaderBuilder(List list, Continuation continuation) {
        super(2, continuation);
        this.entries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DayHeaderBuilder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DayHeaderBuilder(this.entries, continuation);
    }

    // Maps the index of the first item of each day to that day's jdn
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        List list = this.entries;
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            Pair header = null;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MonthOverviewItem monthOverviewItem = (MonthOverviewItem) next;
            // Compares only with the immediately preceding item, so jdns 10, 10, 11, 10 yield
            // (0,10), (2,11) and (3,10).
            if (index == 0 || monthOverviewItem.jdn != ((MonthOverviewItem) list.get(index - 1)).jdn) {
                header = new Pair(new Integer(index), new Long(monthOverviewItem.jdn));
            }
            if (header != null) {
                arrayList.add(header);
            }
            index = nextIndex;
        }
        return MapsKt.toMap(arrayList);
    }
}
