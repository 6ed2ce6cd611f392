/*
 * The collector between the converter view model's flows and the screen: every emission of the
 * selected day or calendar becomes whether the selected day is another day than today, which goes
 * on to the downstream collector. kind 0 (the date collector) resumes through a
 * DayPickerContinuation and kind 1 (the month collector) through a CalendarsContinuation when the
 * downstream suspends.
 */
package ui.calendar;

import java.util.Date;

import app.calendar.JulianDay;

import app.calendar4.DateUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import results.MathUtils;

public final class PickerType implements FlowCollector {
    /** Receives whether the selected day is not today. */
    public final FlowCollector collector;
    /** Holds the selected day. */
    public final CalendarViewModel viewModel;
    /** 0 for the date collector, 1 for the month collector. */
    public final int kind;

    public PickerType(FlowCollector downstream, CalendarViewModel model, int i) {
        collector = downstream;
        viewModel = model;
        kind = i;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        return pick(value, completion);
    }

    /**
     * Emits downstream; called again with a null value by its own continuation once a suspended
     * downstream emit has finished.
     */
    public final Object pick(Object value, Continuation completion) {
        if (completion instanceof CalendarsContinuation && ((CalendarsContinuation) completion).label < 0) {
            ((CalendarsContinuation) completion).label -= Integer.MIN_VALUE;
            MathUtils.throwOnFailure(((CalendarsContinuation) completion).result);
            return Unit.INSTANCE;
        }
        if (completion instanceof DayPickerContinuation && ((DayPickerContinuation) completion).label < 0) {
            ((DayPickerContinuation) completion).label -= Integer.MIN_VALUE;
            MathUtils.throwOnFailure(((DayPickerContinuation) completion).result);
            return Unit.INSTANCE;
        }
        long today = DateUtils.toJulianDay(new Date());
        Boolean otherDay = !JulianDay.isSameDay(today, ((JulianDay) viewModel.selectedDate.getValue()).value);
        ContinuationImpl continuation = kind == 0 ? new DayPickerContinuation(this, completion) : new CalendarsContinuation(this, completion);
        Object result = collector.emit(otherDay, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
