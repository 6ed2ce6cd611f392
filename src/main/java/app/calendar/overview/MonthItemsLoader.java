/*
 * Coroutine block that builds the overview's flat item list for every day from startJdn to endJdn
 * inclusive and reports where the selected day begins. For each day it turns that day's holidays
 * into items via I1.w, flags them, may prepend a month header, and appends them in order. The
 * result pairs the selected index with the list; an empty range yields index 0 and an empty list.
 */
package app.calendar.overview;

import android.content.Context;

import com.google.android.gms.internal.measurement.I1;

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
import h4.j_2;
import h4.q_2;
import E4.v_2;
import k4.c_2;
import m4.h;
import t4.p_2;
import g4.n_2;
import g4.f_2;

public final class MonthItemsLoader extends h implements p_2 {
    public final long startJdn;
    public final long endJdn;
    public final Map holidays;
    public final ColorPalette repository;
    public final Context context;
    public final long selectedJdn;


    public MonthItemsLoader(long startJdn, long endJdn, Map map, ColorPalette colorPalette, Context context2,
                            long selectedJdn, c_2 continuation) {
        this.startJdn = startJdn;
        this.endJdn = endJdn;
        this.holidays = map;
        this.repository = colorPalette;
        this.context = context2;
        this.selectedJdn = selectedJdn;
        super(2, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((MonthItemsLoader) j((v_2) obj, (c_2) obj2)).m(n_2.a);
    }

    @Override
    public final c_2 j(Object obj, c_2 continuation) {
        return new MonthItemsLoader(this.startJdn, this.endJdn, this.holidays, this.repository, this.context, this.selectedJdn, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.K(obj);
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
                List holidays = holidayTypes != null ? holidayTypes.eventsForDay(jdn, this.holidays) : q_2.o;
                ColorPalette colorPalette = this.repository;
                Context context2 = this.context;
                ArrayList list = I1.w(holidays, jdn, colorPalette, context2);
                MonthOverviewItem lastItem = (MonthOverviewItem) j_2.j0(list);
                if (lastItem != null) {
                    lastItem.isLastOne = true;
                }
                // isOnlyOne is set only for today, and only when today has exactly one item.
                if (list.size() == 1 && JulianDay.areEqual(jdn, today)) {
                    ((MonthOverviewItem) list.get(0)).isOnlyOne = true;
                }
                CalendarType calendarType = (CalendarType) j_2.d0(0, CalendarConstants.calendarTypes);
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
                    arrayList.add(new MonthOverviewItem(-calendarDate.toJdn(), "", "", t.a_2.c(DateUtils.monthName(calendarDate), " ",
                            CalendarUtils.toDigits(calendarDate.year, CalendarConstants.digits)), false, null, null, null, null, 2016));
                }
                if (JulianDay.areEqual(selected, jdn)) {
                    // Taken after any header but before the day's items are added, so it points at
                    // the selected day's first entry; for example, two items before it give 2.
                    selectedIndex = arrayList.size();
                }
                if (list.isEmpty() && JulianDay.areEqual(jdn, selected)) {
                    // A selected day with no items still gets one I1.h entry, so selectedIndex has
                    // something to point at.
                    arrayList.add(I1.h(context2, jdn));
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
        return new f_2(new Integer(selectedIndex), arrayList);
    }
}
