/*
 * The calendar screen's callback for a tap on a day page's alternative calendar line (kind 2). It
 * captures nothing, so it has nothing to act on: the tap is taken and nothing more happens.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlternativeCalendarListener implements Function0<Object> {
    /** Which caller built it; 2 is the day pager. */
    public final int kind;

    public AlternativeCalendarListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
