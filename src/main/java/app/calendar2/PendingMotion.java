/*
 * Immutable holder for an x and y offset paired with two related objects, with variant recording
 * which constructor built it. Variant 1 holds an OverviewScreen as source and a CalendarEvent as
 * target. Variant 0 holds a CalendarBinding as source and a CalendarScreen as target.
 */
package app.calendar2;

import databinding.CalendarBinding;
import databinding.CalendarEvent;
import ir.milara.ui.calendar.CalendarScreen;
import ir.milara.ui.calendar.overview.OverviewScreen;

public final class PendingMotion {
    public final int variant;
    public final float offsetX;
    public final float offsetY;
    /**
     * These fields are typed as Object so that both pairings fit, and readers have to cast them
     * according to variant.
     */
    public final Object source;
    public final Object target;

        public PendingMotion(float f, float f2, OverviewScreen overviewScreen, CalendarEvent calendarEvent) {
        this.variant = 1;
        this.offsetX = f;
        this.offsetY = f2;
        this.source = overviewScreen;
        this.target = calendarEvent;
    }

        public PendingMotion(CalendarBinding calendarBinding, float f, float f2, CalendarScreen calendarScreen) {
        this.variant = 0;
        this.source = calendarBinding;
        this.offsetX = f;
        this.offsetY = f2;
        this.target = calendarScreen;
    }
}
