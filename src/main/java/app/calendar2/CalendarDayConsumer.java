/*
 * One-argument callback on a CalendarScreen, with the action chosen by self. 0 and 1 select the
 * given day, 2 stores whether the sheet may expand and reapplies the sheet state, and other values
 * open the add-event screen for a day number.
 */
package app.calendar2;

import app.calendar.JulianDay;

import ir.milara.ui.calendar.CalendarScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarDayConsumer implements Function1 {

    public final int self;
    public final CalendarScreen screen;

    public CalendarDayConsumer(CalendarScreen screen, int self) {

        this.self = self;
        this.screen = screen;

    }

    @Override
    public final Object invoke(Object p1) {

        long jdn;

        switch (self) {

            case 0:

                JulianDay julianDay = (JulianDay) p1;

                screen.getViewModel().selectDate(julianDay.jdn);

                return Unit.INSTANCE;

            case 1:

                julianDay = (JulianDay) p1;

                screen.getViewModel().selectDate(julianDay.jdn);

                return Unit.INSTANCE;

            case 2:

                boolean expand = (Boolean) p1;

                // Stored before updateSheetState is called, so that call sees the new value.
                screen.allowSheetExpand = expand;
                screen.updateSheetState();

                return Unit.INSTANCE;

            default:

                // Unboxing throws if the argument is not a non-null Long. The day number is passed
                // with final argument 11.
                jdn = (Long) p1;

                CalendarScreen.openAddEventScreen(screen, 0, 0, jdn, 11);

                return Unit.INSTANCE;

        }

    }
}
