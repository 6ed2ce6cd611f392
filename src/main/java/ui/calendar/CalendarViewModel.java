/*
 * Holds the calendar screen's state. The selected calendar type is seeded from a stored setting,
 * and the selected day is seeded with today's Julian day number. Two collectors are built from
 * flows over this state: one watches the date alone, and the other watches both type and date.
 */
package ui.calendar;

import app.flow.MutableStateField;
import app.flow.FlowBuilders;
import app.flow.internal.Flow;

import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.TimeZone;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendarutil.DateUtils;
import app.config.CalendarConstants;
import cache.TodayCache;
import collections.CollectionUtils;
import dates.DateConverter;

public final class CalendarViewModel extends ViewModel {
    public final CalendarFlowCollector dateCollector;
    public final CalendarFlowCollector monthCollector;
    public final MutableStateField selectedDate;
    public final MutableStateField selectedType;

    static {
        TimeZone.getTimeZone("UTC");
    }

    public CalendarViewModel() {
        CalendarType calendarType = (CalendarType) CollectionUtils.readSetting(0, CalendarConstants.KEY_CALENDAR_TYPE);
        // Falls back to SHAMSI when no setting has been stored.
        MutableStateField typeState = FlowBuilders.stateOf(calendarType == null ? CalendarType.SHAMSI : calendarType);
        selectedType = typeState;
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        long today = DateConverter.toJulianDay(date);
        MutableStateField dateState = FlowBuilders.stateOf(new JulianDay(today));
        selectedDate = dateState;
        Flow dateFlow = FlowBuilders.combine(dateState);
        dateCollector = new CalendarFlowCollector(dateFlow, this, 0);
        // Both collectors hold this model, so they are built last, after both state fields have
        // been assigned.
        monthCollector = new CalendarFlowCollector(FlowBuilders.combine(typeState, dateState), this, 1);
    }
}
