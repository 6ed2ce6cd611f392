/*
 * A Kotlin function reference to a member of the converter's view model, as the day picker's
 * listeners: kind 1 is changeSelectedDate, taking the picked JulianDay's number, and kind 2 is
 * changeCalendar, taking the picked CalendarType.
 */
package runtime;

import app.calendar.CalendarType;
import app.calendar.JulianDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.calendar.CalendarViewModel;

public final class FunctionAdapter extends FunctionReferenceImpl implements Function1 {
    /** 1 for changeSelectedDate, 2 for changeCalendar. */
    public final int kind;

    /** flags2 is a second flags word of the compiled reference; nothing reads it. */
    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        CalendarViewModel viewModel = (CalendarViewModel) getBoundReceiver();
        if (kind == 1) {
            viewModel.changeSelectedDate(((JulianDay) argument).value);
        } else {
            viewModel.changeCalendar((CalendarType) argument);
        }
        return Unit.INSTANCE;
    }
}
