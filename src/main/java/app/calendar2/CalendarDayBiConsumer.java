/*
 * Two-argument callback taking a day and an action code. Constructor argument order picks the
 * variant: screen first gives self 0, binding first gives self 1. Action 0 selects the day in the
 * view model, action 2 moves the pagers to the day, and other codes do nothing.
 */
package app.calendar2;

import android.view.View;

import handlers.AttachStateListener;
import app.calendar.JulianDay;
import databinding.CalendarBinding;

import ir.milara.ui.calendar.CalendarScreen;
import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import ir.milara.ui.calendar.calendarpager.WeeksPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarDayBiConsumer implements Function2 {

    public final int self;
    public final CalendarScreen screen;
    public final CalendarBinding pager;

    public CalendarDayBiConsumer(CalendarScreen screen, CalendarBinding pager) {

        this.self = 0;
        this.screen = screen;
        this.pager = pager;

    }

    /**
     * Only the argument order separates this constructor from the one above, so swapping the two
     * arguments swaps the behaviour.
     */
    public CalendarDayBiConsumer(CalendarBinding pager, CalendarScreen screen) {

        this.self = 1;
        this.pager = pager;

        this.screen = screen;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        JulianDay julianDay;

        switch (self) {

            case 0:

                julianDay = (JulianDay) p1;
                int action = (Integer) p2;

                switch (action) {

                    case 0:

                        screen.getViewModel().selectDate(julianDay.jdn);

                        break;

                    // Variant 0 moves the month name pager without checking the sheet state.
                    case 2:

                        ((MonthNamePager) pager.monthNamePager).setSelectedDate(true, julianDay.jdn);

                        break;

                }

                return Unit.INSTANCE;

            default:
                julianDay = (JulianDay) p1;
                action = (Integer) p2;

                switch (action) {

                    case 0:

                        View dayPager = (DayPager) pager.dayPager;

                        // The day is selected immediately only while the day pager is attached to
                        // a window. Otherwise an AttachStateListener built with the pager, screen,
                        // day and variant 1 takes over the selection.
                        if (dayPager.isAttachedToWindow()) {

                            screen.getViewModel().selectDate(julianDay.jdn);

                        } else {

                            // Select the day once the pager is attached
                            AttachStateListener listener = new AttachStateListener(dayPager, screen, julianDay, 1);

                            dayPager.addOnAttachStateChangeListener(listener);

                        }

                        break;

                    case 2:

                        // Variant 1 syncs the month name pager and the weeks pager only while the
                        // sheet state is 4. In any other state action 2 does nothing.
                        if (((Number) screen.getViewModel().bottomSheetState.getValue()).intValue() == 4) {

                            ((MonthNamePager) pager.monthNamePager).setSelectedDate(true, julianDay.jdn);
                            ((WeeksPager) pager.weeksPager).setSelectedDay_AltmgJ0(julianDay.jdn);

                        }

                        break;

                }

                return Unit.INSTANCE;

        }

    }
}
