/*
 * The day page's choices over its timed events, picked by kind: 4 keeps an event that takes time
 * on the timeline (it ends after it starts), 5 one that starts within the day's 1440 minutes, and
 * 6 orders events by start, the longer first at the same start, before EventPositioner lays them
 * out.
 */
package sorting;

import app.calendar.ClockRangeEvent;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1<Object, Object>, Comparator<Object> {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ClockRangeEvent event = (ClockRangeEvent) obj;
        return this.kind == 4 ? event.endMinuteOfDay > event.startMinuteOfDay : event.startMinuteOfDay < 1440;
    }

    @Override
    public final int compare(Object a, Object b) {
        ClockRangeEvent first = (ClockRangeEvent) a;
        ClockRangeEvent second = (ClockRangeEvent) b;
        int byStart = Integer.compare(first.startMinuteOfDay, second.startMinuteOfDay);
        return byStart != 0 ? byStart : Integer.compare(second.endMinuteOfDay, first.endMinuteOfDay);
    }
}
