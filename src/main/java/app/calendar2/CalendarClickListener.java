/*
 * Click handler for going to today, with two variants chosen by self. Variant 0 selects today, or,
 * when today is already selected, asks the day view to show today's month. Other variants always
 * select today.
 */
package app.calendar2;

import android.view.View;

import app.calendar.JulianDay;

import ir.milara.ui.calendar.CalendarScreen;

public final class CalendarClickListener implements View.OnClickListener {

    public final int self;
    public final CalendarScreen screen;

    public CalendarClickListener(CalendarScreen screen, int self) {

        this.self = self;
        this.screen = screen;

    }

    @Override
    public final void onClick(View v) {

        CalendarScreen calendarScreen;

        switch (self) {

            case 0:

                calendarScreen = screen;

                long today = calendarScreen.todayJdn;
                JulianDay julianDay = (JulianDay) calendarScreen.getViewModel().selectedDate.getValue();

                // Re-selecting the current day would change no state, so the click scrolls the
                // month view to today instead.
                if (JulianDay.isSameDay(julianDay.jdn, today)) {

                    calendarScreen.getDayView().selectMonth(true, today);

                } else {

                    calendarScreen.getViewModel().selectDate(today);

                }

                return;
            default:

                calendarScreen = screen;

                long todayJdn = calendarScreen.todayJdn;

                // Always reselects today, even when today is already selected.
                calendarScreen.getViewModel().selectDate(todayJdn);

        }

    }
}
