/*
 * Coroutine block that scans a list of MonthOverviewItem entries and collects, for each run of
 * equal jdn values, the index where the run begins together with that jdn. j copies the block with
 * a new continuation, and d runs that copy. The collected pairs are passed to h4.v_2.G as the
 * result.
 */
package app.calendar.overview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m4.h;
import t4.p_2;
import k4.c_2;
import g4.n_2;
import g4.f_2;
import A2.b_2;

public final class DayHeaderBuilder extends h implements p_2 {
    public final List entries;


    public DayHeaderBuilder(List list, c_2 continuation) {
        super(2, continuation);
        this.entries = list;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((DayHeaderBuilder) j((E4.v_2) obj, (c_2) obj2)).m(n_2.a);
    }

    @Override
    public final c_2 j(Object obj, c_2 continuation) {
        return new DayHeaderBuilder(this.entries, continuation);
    }

    // Maps the index of the first item of each day to that day's jdn
    @Override
    public final Object m(Object obj) {
        m2.a_2.K(obj);
        ArrayList arrayList = new ArrayList<>();
        List list = this.entries;
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            f_2 header = null;
            if (index < 0) {
                b_2.N();
                throw null;
            }
            MonthOverviewItem monthOverviewItem = (MonthOverviewItem) next;
            // Compares only with the immediately preceding item, so jdns 10, 10, 11, 10 yield
            // (0,10), (2,11) and (3,10).
            if (index == 0 || monthOverviewItem.jdn != ((MonthOverviewItem) list.get(index - 1)).jdn) {
                header = new f_2(new Integer(index), new Long(monthOverviewItem.jdn));
            }
            if (header != null) {
                arrayList.add(header);
            }
            index = nextIndex;
        }
        return h4.v_2.G(arrayList);
    }
}
