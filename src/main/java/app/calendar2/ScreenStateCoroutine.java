/*
 * Coroutine body that runs for each new bottom sheet state value and brings the calendar screen's
 * layout in line with it. create copies the screen and binding into a fresh instance that holds
 * the new state in mode, and invokeSuspend runs the whole body without suspending. The screen
 * keeps the previous state in pendingPage and the new one in calendarMode. Each known state sets
 * the sheet behavior, the title alpha and related views, and every state then refreshes the title,
 * the month-name clickability and the sheet state.
 */
package app.calendar2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentActivity;

import app.calendar.JulianDay;
import databinding.CalendarBinding;
import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.CalendarScreen;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScreenStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarBinding binding;
    public int mode;
    public final CalendarScreen screen;

    public ScreenStateCoroutine(CalendarScreen calendarScreen, CalendarBinding calendarBinding, Continuation continuation) {
        super(2, continuation);
        this.screen = calendarScreen;
        this.binding = calendarBinding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value arrives as a boxed number; it is unboxed here and boxed again when
        // passed to create.
        int intValue = ((Number) value).intValue();
        ScreenStateCoroutine screenStateCoroutine = (ScreenStateCoroutine) create(intValue, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        screenStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScreenStateCoroutine screenStateCoroutine = new ScreenStateCoroutine(this.screen, this.binding, continuation);
        screenStateCoroutine.mode = ((Number) value).intValue();
        return screenStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = this.mode;
        CalendarScreen calendarScreen = this.screen;
        // This checks the two states before the current one: pendingPage holds the state before
        // last and calendarMode the last one, so the loop runs for the sequence 2 then 4.
        if (calendarScreen.pendingPage == 2 && calendarScreen.calendarMode == 4) {
            ((MonthNamePager) this.binding.monthNamePager).runSelectionLoop();
        }
        // Order matters here: the old calendarMode has to be copied into pendingPage before it is
        // overwritten.
        calendarScreen.pendingPage = calendarScreen.calendarMode;
        calendarScreen.calendarMode = state;
        // System bars are changed only when viewLazy reports true; they are hidden only in state
        // 5.
        if (((Boolean) calendarScreen.viewLazy.getValue()).booleanValue()) {
            FragmentActivity activity = calendarScreen.getActivity();
            MainActivity mainActivity;
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.setSystemBarsVisible(state != 5, true);
            }
        }
        // States outside 3 to 6 change no views here but still get the refresh steps after the
        // switch.
        switch (state) {
            case 3:
                ((FrameLayout) this.binding.bottomSheet).post(new ScreenActionRunnable(this.screen, this.binding, 1));
                ((TextView) this.binding.title).setAlpha(0.0f);
                this.screen.bottomSheetBehavior.setState(3);
                ((MotionLayout) this.binding.motionLayout).setProgress(1.0f);
                break;
            case 4:
                ((FrameLayout) this.binding.bottomSheet).post(new ScreenActionRunnable(this.screen, this.binding, 0));
                this.screen.bottomSheetBehavior.setState(4);
                ((TextView) this.binding.title).setAlpha(0.0f);
                break;
            case 5:
                this.screen.bottomSheetBehavior.setState(5);
                this.screen.getDayView().setMonthNameIsVisible(true);
                ((TextView) this.binding.title).setAlpha(0.0f);
                // Only this branch sets allowSheetExpand, and nothing in this method clears it.
                this.screen.allowSheetExpand = true;
                CalendarScreen calendarScreen2 = this.screen;
                CalendarBinding calendarBinding2 = this.binding;
                calendarScreen2.updateFab(calendarBinding2, calendarScreen2.getDayView().getAdapterPosition());
                break;
            case 6:
                // State 6 puts the sheet behavior in state 5 as well, but skips the day-view and
                // FAB updates that state 5 makes.
                this.screen.bottomSheetBehavior.setState(5);
                ((TextView) this.binding.title).setAlpha(0.0f);
                break;
        }
        CalendarBinding calendarBinding = this.binding;
        this.screen.updateTitle(calendarBinding, (JulianDay) this.screen.getViewModel().selectedDate.getValue());
        MonthNamePager monthNamePager2 = (MonthNamePager) calendarBinding.monthNamePager;
        // The month-name pager stays clickable in every state except 6.
        monthNamePager2.setClickable(state != 6);
        this.screen.updateSheetState();
        return Unit.INSTANCE;
    }
}
