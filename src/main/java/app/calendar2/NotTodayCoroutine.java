/*
 * Coroutine body for a three-argument function that compares a Julian day with the current date.
 * invoke takes the day from the first argument, ignores the second, and evaluates at once on a
 * fresh instance.
 */
package app.calendar2;

import java.util.Date;
import java.util.GregorianCalendar;

import cache.TodayCache;
import app.calendar.JulianDay;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.calendar4.DateUtils;

public final class NotTodayCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long jdn;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long value = ((JulianDay) obj).value;
        NotTodayCoroutine notTodayCoroutine = new NotTodayCoroutine(3, (Continuation) obj3);
        notTodayCoroutine.jdn = value;
        return notTodayCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    // True when the given day is not today
    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.jdn;
        // Today is worked out from the current clock on every call, so the result changes after
        // midnight without any new input.
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // The Boolean result is boxed into the Object return value.
        return !JulianDay.areEqual(j, DateUtils.toCivilDate(calendar).toJdn());
    }

    public NotTodayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
