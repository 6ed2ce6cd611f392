/*
 * Holds the calendar screen's state. The selected calendar type is seeded from a stored setting,
 * and the selected day is seeded with today's Julian day number. Two collectors are built from
 * flows over this state: one watches the date alone, and the other watches both type and date.
 */
package ui.calendar;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.TimeZone;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar4.DateUtils;
import globals.CalendarConstants;
import cache.TodayCache;
import collections.CollectionUtils;

public final class CalendarViewModel extends ViewModel {
    public final CalendarFlowCollector dateCollector;
    public final CalendarFlowCollector monthCollector;
    public final MutableStateFlow selectedDate;
    public final MutableStateFlow selectedType;

    static {
        TimeZone.getTimeZone("UTC");
    }

    public CalendarViewModel() {
        CalendarType calendarType = (CalendarType) CollectionUtils.readSetting(0, CalendarConstants.KEY_CALENDAR_TYPE);
        // Falls back to SHAMSI when no setting has been stored.
        MutableStateFlow typeState = StateFlowKt.MutableStateFlow(calendarType == null ? CalendarType.SHAMSI : calendarType);
        selectedType = typeState;
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        long today = DateUtils.toJulianDay(date);
        MutableStateFlow dateState = StateFlowKt.MutableStateFlow(new JulianDay(today));
        selectedDate = dateState;
        Flow dateFlow = dateState;
        dateCollector = new CalendarFlowCollector(dateFlow, this, 0);
        // Both collectors hold this model, so they are built last, after both state fields have
        // been assigned.
        monthCollector = new CalendarFlowCollector(FlowKt.merge(typeState, dateState), this, 1);
    }

    /** The picker's day became jdn. */
    public final void changeSelectedDate(long jdn) {
        selectedDate.setValue(new JulianDay(jdn));
    }

    /** The picker's calendar became calendarType. */
    public final void changeCalendar(CalendarType calendarType) {
        selectedType.setValue(calendarType);
    }
}
