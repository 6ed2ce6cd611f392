/*
 * Reacts to a selected JulianDay for one of two screens, picked by variant. Variant 0 writes a
 * label for the day into the add-event dateChip; any other value moves the calendar screen's
 * selection to that day. invoke and create both build a new instance with the same owner, target
 * and variant and copy the day's jdn into it. invoke then runs invokeSuspend directly. owner and
 * target must have the types the variant expects, or the casts throw ClassCastException.
 */
package ui.addevent.observers;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar2.CalendarSelectionRunnable;
import app.calendar4.CalendarUtils;
import globals.CalendarConstants;
import ir.milara.databinding.AddEventBinding;
import databinding.CalendarBinding;
import app.runnables.CalendarPostRunnable;
import cache.TodayCache;
import ir.milara.ui.addevent.AddEventScreen;
import ir.milara.ui.calendar.CalendarScreen;
import app.calendar4.DateUtils;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u4.Intrinsics;

public final class DateSelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the add-event behaviour; every other value takes the calendar-screen branch in all
     * three switches.
     */
    public final int variant;
    /**
     * Despite its name this holds the jdn day number copied from the JulianDay, not a millisecond
     * time.
     */
    public long dateMillis;
    public final Fragment owner;
    /**
     * An AddEventBinding when variant is 0 and a CalendarBinding otherwise.
     */
    public final Object target;

    public DateSelectionHandler(Fragment baseFragment, Object obj, Continuation continuationCompat, int i) {
        super(2, continuationCompat);
        this.variant = i;
        this.owner = baseFragment;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        JulianDay julianDay = (JulianDay) obj;
        switch (i) {
            case 0:
                long j = julianDay.jdn;
                Continuation continuationCompat = (Continuation) obj2;
                // Case 0 builds its copy inline instead of calling create, but sets the same
                // fields, so both paths behave the same.
                DateSelectionHandler dateSelectionHandler = new DateSelectionHandler((AddEventScreen) this.owner, (AddEventBinding) this.target, continuationCompat, 0);
                dateSelectionHandler.dateMillis = j;
                Unit unit = Unit.INSTANCE;
                dateSelectionHandler.invokeSuspend(unit);
                return unit;
            default:
                long j2 = julianDay.jdn;
                Continuation continuationCompat2 = (Continuation) obj2;
                DateSelectionHandler dateSelectionHandler2 = new DateSelectionHandler((CalendarScreen) this.owner, (CalendarBinding) this.target, continuationCompat2, 1);
                dateSelectionHandler2.dateMillis = j2;
                Unit unit2 = Unit.INSTANCE;
                dateSelectionHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCompat) {
        switch (this.variant) {
            case 0:
                DateSelectionHandler dateSelectionHandler = new DateSelectionHandler((AddEventScreen) this.owner, (AddEventBinding) this.target, continuationCompat, 0);
                dateSelectionHandler.dateMillis = ((JulianDay) obj).jdn;
                return dateSelectionHandler;
            default:
                DateSelectionHandler dateSelectionHandler2 = new DateSelectionHandler((CalendarScreen) this.owner, (CalendarBinding) this.target, continuationCompat, 1);
                dateSelectionHandler2.dateMillis = ((JulianDay) obj).jdn;
                return dateSelectionHandler2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        int i2 = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.owner;
        Object obj3 = this.target;
        switch (i2) {
            case 0:
                long j = this.dateMillis;
                ResultKt.throwOnFailure(obj);
                AddEventScreen addEventScreen = (AddEventScreen) obj2;
                Chip chip = ((AddEventBinding) obj3).dateChip;
                TodayCache todayCache = DateUtils.todayCache;
                // Today's day number is computed from the current clock on every run, so the label
                // stays correct after midnight.
                long julianDay = DateUtils.toJulianDay(new Date());
                // Each comparison picks one fixed resource string: with today at 2460000, j =
                // 2460000 takes the first, 2459999 the second, 2460001 the third, and 2460005
                // falls through to a formatted date.
                if (JulianDay.isSameDay(j, julianDay)) {
                    string = addEventScreen.requireContext().getString(2131886573);
                } else if (JulianDay.isSameDay(j, julianDay - 1)) {
                    string = addEventScreen.requireContext().getString(2131886603);
                } else if (JulianDay.isSameDay(j, julianDay + 1)) {
                    string = addEventScreen.requireContext().getString(2131886574);
                } else {
                    CalendarType calendarType = (CalendarType) kotlin.collections.CollectionsKt.getOrNull(CalendarConstants.types, 0);
                    // If the lookup in CalendarConstants.types yields null, SHAMSI is used so that
                    // formatting always has a calendar type.
                    if (calendarType == null) {
                        calendarType = CalendarType.SHAMSI;
                    }
                    string = CalendarUtils.formatDate(j, calendarType, addEventScreen.requireContext());
                }
                AddEventScreen.updateChipText(addEventScreen, chip, string);
                return unit;
            default:
                CalendarBinding calendarBinding = (CalendarBinding) obj3;
                long j2 = this.dateMillis;
                ResultKt.throwOnFailure(obj);
                CalendarScreen calendarScreen = (CalendarScreen) obj2;
                // A view mode of 5 selects the date in the day view at once; every other mode
                // defers the selection to a runnable posted on the coordinator layout.
                if (((Number) calendarScreen.getViewModel().getMode().getValue()).intValue() == 5) {
                    calendarScreen.getDayView().selectMonth(true, j2);
                } else {
                    // The third CalendarSelectionRunnable argument is true only for view mode 4
                    // and false for all other modes apart from 5.
                    if (((Number) calendarScreen.getViewModel().getMode().getValue()).intValue() == 4) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) calendarBinding.coordinatorLayout;
                        coordinatorLayout.post(new CalendarSelectionRunnable(calendarBinding, j2, true, calendarScreen, true));
                    } else {
                        ((CoordinatorLayout) calendarBinding.coordinatorLayout).post(new CalendarSelectionRunnable(calendarBinding, j2, false, calendarScreen, true));
                    }
                }
                // This runnable is posted for every view mode, and calendarScreen.binding must be
                // non-null here even though the captured binding is also passed in.
                CalendarBinding calendarBinding2 = calendarScreen.binding;
                Intrinsics.checkNotNull(calendarBinding2);
                ((CoordinatorLayout) calendarBinding2.coordinatorLayout).post(new CalendarPostRunnable(calendarScreen, calendarBinding, j2));
                return unit;
        }
    }
}
