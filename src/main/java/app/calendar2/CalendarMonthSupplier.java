package app.calendar2;

import app.calendar.JulianDay;
import globals.CalendarConstants;
import databinding.CalendarBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import calendar.BaseCalendar;
import app.calendar4.CalendarUtils;
import appbar.AppBarBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import ir.milara.ui.calendar.CalendarScreen;
import ir.milara.ui.calendar.calendarpager.DayPager;

import android.content.Context;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u4.Intrinsics;

/**
 * Zero-argument callbacks on a CalendarScreen and its binding, chosen by self. Variant 0 copies
 * the month shown in the day view into the view model and, while the sheet is in state 5, titles
 * the toolbar with that month. Other variants log a view switch, request sheet state 3, retitle
 * for the selected day and post a navigation step on the day pager.
 */
public final class CalendarMonthSupplier implements Function0 {

    public final int self;
    public final CalendarScreen screen;
    public final CalendarBinding pager;

    public CalendarMonthSupplier(CalendarScreen screen, CalendarBinding pager, int self) {

        this.self = self;

        this.screen = screen;
        this.pager = pager;

    }

    @Override
    public final Object invoke() {

        CalendarBinding binding;
        CalendarScreen screen;
        MutableStateFlow field;

        Context context;

        switch (self) {

            case 0:

                screen = this.screen;

                CalendarViewModel viewModel = screen.getViewModel();

                // The day view's current month becomes selectedMonth. The title is then read back
                // from the view model, so the title and the stored month agree.
                BaseCalendar selectedMonth = screen.getDayView().getSelectedMonth();

                Intrinsics.checkNotNullParameter("selectedMonth", selectedMonth);

                field = viewModel.selectedMonth;

                field.getClass();
                field.setValue(selectedMonth);

                BottomSheetBehavior bottomSheetBehavior = screen.bottomSheetBehavior;

                // A null bottomSheetBehavior throws an uninitialized-property error rather than
                // skipping the title.
                if (bottomSheetBehavior != null) {

                    // In any other sheet state the month is stored but the title is left
                    // unchanged.
                    if (bottomSheetBehavior.getState() == 5) {

                        binding = pager;

                        String digits = CalendarUtils.toDigits(((BaseCalendar) screen.getViewModel().selectedMonth.getValue()).year, CalendarConstants.digits);

                        ((MaterialToolbar) ((AppBarBinding) binding.headerBinding).toolbar).setTitle(digits);

                    }

                    return Unit.INSTANCE;

                }

                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");

                throw null;

            default:
                screen = this.screen;
                context = screen.getContext();

                // Logging is skipped when the screen has no context, but the state change below
                // still happens.
                if (context != null) {

                    FirebaseAnalytics analytics = CalendarUtils.getAnalytics(context);
                    Context appContext = screen.getAppContext();

                    CalendarUtils.logSwitchView(analytics, appContext, false);

                }

                // The delay is computed before the state changes: 0 ms when the sheet is already
                // at 3, otherwise 400 ms. Example: from state 4 the navigation runs 400 ms after
                // state 3 is requested.
                long delay = ((Number) screen.getViewModel().bottomSheetState.getValue()).intValue() == 3 ? 0L : 400L;

                screen.getViewModel().setBottomSheetState(3);

                long selectedJdn = ((JulianDay) screen.getViewModel().selectedDate.getValue()).jdn;

                binding = pager;

                // The title is updated for the selected day before navigation is posted.
                screen.updateTitle(binding, new JulianDay(selectedJdn));

                DayPager dayPager = (DayPager) binding.dayPager;
                Runnable navRunnable = new CalendarNavRunnable(screen, 0);

                dayPager.postDelayed(navRunnable, delay);

                return Unit.INSTANCE;

        }

    }
}
