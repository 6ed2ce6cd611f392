/*
 * Coroutine block that returns the first entry, in the map's iteration order, whose numeric value
 * passes a threshold test, or null when none does.
 */
package app.calendar.overview;

import java.util.Map;
import java.util.Set;

import m4.h;
import t4.p_2;
import E4.v_2;
import k4.c_2;
import g4.n_2;

public final class ThresholdEntryFinder extends h implements p_2 {
    public final long threshold;
    public final Map values;


    public ThresholdEntryFinder(Map map, long threshold, c_2 continuation) {
        this.values = map;
        this.threshold = threshold;
        super(2, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((ThresholdEntryFinder) j((v_2) obj, (c_2) obj2)).m(n_2.a);
    }

    @Override
    public final c_2 j(Object obj, c_2 continuation) {
        return new ThresholdEntryFinder(this.values, this.threshold, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.K(obj);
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
