/*
 * The day timeline's add-event callback. Kind 3 hands the two values the timeline reports for the
 * new event's slot on, unchanged, to its DayPager's onAddEventClicked.
 */
package common;

import ir.milara.ui.calendar.calendarpager.DayPager;

import kotlin.jvm.functions.Function2;

public final class AddEventClickListener implements Function2 {
    /** 3 for a day page's timeline. */
    public final int kind;
    /** The pager that gets the slot. */
    public final DayPager pager;

    public AddEventClickListener(int kind, DayPager pager) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return pager.getOnAddEventClicked().invoke(first, second);
    }
}
