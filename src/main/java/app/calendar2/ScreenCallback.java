/*
 * Callback handed to dialog helpers that opens the screen's day events and returns Unit; both
 * variant values do the same thing.
 */
package app.calendar2;

import ir.milara.ui.calendar.CalendarScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenCallback implements Function0<Object> {
    public final int variant;
    /**
     * The screen is held strongly, so it stays reachable for as long as this callback is.
     */
    public final CalendarScreen screen;

    public ScreenCallback(CalendarScreen calendarScreen, int variant) {
        this.variant = variant;
        this.screen = calendarScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.screen.openDayEvents();
                return Unit.INSTANCE;
            default:
                this.screen.openDayEvents();
                return Unit.INSTANCE;
        }
    }
}
