/*
 * Coroutine block that builds the overview's flat item list for every day from startJdn to endJdn
 * inclusive and reports where the selected day begins. For each day it turns that day's holidays
 * into items via ValueConverter.toOverviewItems, flags them, may prepend a month header, and appends them in order. The
 * result pairs the selected index with the list; an empty range yields index 0 and an empty list.
 */
package app.calendar.overview;

import android.content.Context;

import com.google.android.gms.internal.measurement.ValueConverter;

import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.calendar.CalendarType;
import app.calendar.HolidayTypes;
import app.calendar.JulianDay;
import globals.CalendarConstants;
import app.theme.ColorPalette;
import cache.TodayCache;
import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import calendar.BaseCalendar;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;

public final class MonthItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startJdn;
    public final long endJdn;
    public final Map holidays;
    public final ColorPalette repository;
    public final Context context;
    public final long selectedJdn;


    public MonthItemsLoader(long startJdn, long endJdn, Map map, ColorPalette colorPalette, Context context2,
                            long selectedJdn, Continuation continuation) {
        super(2, continuation);
        this.startJdn = startJdn;
        this.endJdn = endJdn;
        this.holidays = map;
        this.repository = colorPalette;
        this.context = context2;
        this.selectedJdn = selectedJdn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MonthItemsLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MonthItemsLoader(this.startJdn, this.endJdn, this.holidays, this.repository, this.context, this.selectedJdn, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        Date date = new Date();
        TodayCache todayState = DateUtils.todayState;
        long today = DateUtils.toJdn(date);
        long start = this.startJdn;
        long end = this.endJdn;
        int selectedIndex;
        if (start <= end) {
            long jdn = start;
            selectedIndex = 0;
            while (true) {
                HolidayTypes holidayTypes = CalendarConstants.holidayTypes;
                // Without configured holiday types, q_2.o stands in for the day's events.
                List holidays = holidayTypes != null ? holidayTypes.eventsForDay(jdn, this.holidays) : EmptyList.INSTANCE;
                ColorPalette colorPalette = this.repository;
                Context context2 = this.context;
                ArrayList list = ValueConverter.toOverviewItems(holidays, jdn, colorPalette, context2);
                MonthOverviewItem lastItem = (MonthOverviewItem) CollectionsKt.lastOrNull(list);
                if (lastItem != null) {
                    lastItem.isLastOne = true;
                }
                // isOnlyOne is set only for today, and only when today has exactly one item.
                if (list.size() == 1 && JulianDay.areEqual(jdn, today)) {
                    ((MonthOverviewItem) list.get(0)).isOnlyOne = true;
                }
                CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.calendarTypes);
                if (calendarType == null) {
                    calendarType = CalendarType.SHAMSI;
                }
                BaseCalendar calendarDate = JulianDay.toCalendar(jdn, calendarType);
                int dayOfMonth = calendarDate.dayOfMonth;
                long selected = this.selectedJdn;
                // Month header before the first day of each month
                if (dayOfMonth == 1 && (!JulianDay.areEqual(start, selected) || selected != jdn)) {
                    // The header's jdn is the negated month start, so for a positive jdn it
                    // differs from its neighbours and begins a separate group. Its text is the
                    // month name, a space and the year in the configured digits.
                    arrayList.add(new MonthOverviewItem(-calendarDate.toJdn(), "", "", DateUtils.monthName(calendarDate) + " "
                            + CalendarUtils.toDigits(calendarDate.year, CalendarConstants.digits), false, null, null, null, null, 2016));
                }
                if (JulianDay.areEqual(selected, jdn)) {
                    // Taken after any header but before the day's items are added, so it points at
                    // the selected day's first entry; for example, two items before it give 2.
                    selectedIndex = arrayList.size();
                }
                if (list.isEmpty() && JulianDay.areEqual(jdn, selected)) {
                    // A selected day with no items still gets one ValueConverter.createDateItem entry, so selectedIndex has
                    // something to point at.
                    arrayList.add(ValueConverter.createDateItem(context2, jdn));
                }
                arrayList.addAll(list);
                // Testing for end before incrementing keeps the range inclusive without stepping
                // past end.
                if (jdn == end) {
                    break;
                }
                jdn += 1L;
            }
        } else {
            selectedIndex = 0;
        }
        return new Pair(new Integer(selectedIndex), arrayList);
    }
}
