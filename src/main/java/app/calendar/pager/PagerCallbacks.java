/*
 * Forwards actions from a day page's event layout to a DayPager, chosen by type code: 0 reports a
 * clicked event, and any other code treats its argument as a drag flag.
 */
package app.calendar.pager;

import app.calendar.ClockRangeEvent;
import kotlin.jvm.functions.Function1;
import ir.milara.ui.calendar.calendarpager.DayPager;
import kotlin.Unit;

public final class PagerCallbacks implements Function1 {

    public final int type;
    public final DayPager pager;

    public PagerCallbacks(DayPager dayPager, int type) {
        this.type = type;
        this.pager = dayPager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ClockRangeEvent clockRangeEvent = (ClockRangeEvent) obj;
                this.pager.getOnEventClicked().invoke((long) clockRangeEvent.id);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = (Boolean) obj;
                // Swiping is off while a drag is in progress and comes back on when the flag turns
                // false.
                this.pager.viewPager.setUserInputEnabled(!booleanValue);
                return Unit.INSTANCE;
        }
    }
}
