/*
 * Callback that acts on page values from the calendar pagers, chosen by self. 0 sets the toolbar
 * title from a number, 1 jumps to a day and then collapses the bottom sheet, and other values
 * update the floating action button for a sheet state.
 */
package app.calendar2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.calendar.JulianDay;
import globals.CalendarConstants;
import databinding.CalendarBinding;
import app.calendar4.CalendarUtils;
import appbar.AppBarBinding;

import ir.milara.ui.calendar.CalendarScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u4.Intrinsics;

public final class CalendarPageConsumer implements Function1 {

    public final int self;
    public final CalendarScreen screen;
    public final CalendarBinding pager;

    public CalendarPageConsumer(CalendarScreen screen, CalendarBinding pager, int self) {

        this.self = self;
        this.screen = screen;
        this.pager = pager;

    }

    @Override
    public final Object invoke(Object p1) {

        switch (self) {

            case 0:

                // The number is first turned into digit text and compared with the current title,
                // so an unchanged title is not set again. calendarMode 3 leaves the title alone
                // entirely.
                String digitsString = CalendarUtils.toDigits((Integer) p1, CalendarConstants.digits);

                if (!Intrinsics.areEqual(digitsString, ((MaterialToolbar) ((AppBarBinding) pager.headerBinding).toolbar).getTitle())) {

                    if (screen.calendarMode != 3) {

                        String month = CalendarUtils.localizeDigits(digitsString, CalendarConstants.digits);

                        ((MaterialToolbar) ((AppBarBinding) pager.headerBinding).toolbar).setTitle(month);

                    }

                }

                return Unit.INSTANCE;
            case 1:
                JulianDay julianDay = (JulianDay) p1;

                // The selection runnable runs later on the coordinator layout's queue, while the
                // view model is updated immediately after posting it.
                Runnable runnable = new CalendarSelectionRunnable(pager, julianDay.jdn, false, screen, false);

                ((CoordinatorLayout) pager.coordinatorLayout).post(runnable);

                screen.getViewModel().selectDate(julianDay.jdn);

                View view = screen.getDayView();
                Runnable navigationRunnable = new CalendarNavRunnable(screen, 1);

                // The collapse is posted on the day view with a 10 ms delay, so it runs after the
                // new day has been stored.
                view.postDelayed(navigationRunnable, 10L);

                return Unit.INSTANCE;
            default:

                int state = (Integer) p1;

                // Unboxing throws if p1 is not a non-null Integer.
                screen.updateFab(pager, state);

                return Unit.INSTANCE;

        }

    }
}
