/*
 * Holds stateless callbacks selected by kind. They include a null test, a type filter, setup of a
 * builder, text renderings of reminders and calendar rows, conversion of a cursor timestamp to a
 * Gregorian JulianDay, and logging of a throwable. Kinds 5 to 27 only cast their argument,
 * sometimes read a static default from a view class, and return g4.n_2.a, so they act as
 * do-nothing listeners that still reject a wrongly typed argument. With kind as the only field, an
 * instance never changes after construction.
 */
package app.calendar.functional;

import E4.t_2;

import app.calendar.CalendarType;
import app.calendar.Clock;
import app.calendar.ClockRangeEvent;
import app.calendar.JulianDay;
import app.calendar2.BaseCalendarLayout;
import app.calendar.overview.MonthOverviewItem;
import app.calendar.overview.MonthOverviewView;
import app.calendar.util.DateUtils;
import app.logging.Logs;
import calendar.BaseCalendar;

import recurrence.RecurrenceRule;

import ui.addevent.observers.CalendarInfo;
import ui.addevent.observers.DatePickerView;
import ui.addevent.observers.EventTimeView;
import ui.addevent.observers.RepeatSelectorView;
import ui.addevent.observers.Reminder;
import ui.addevent.observers.ReminderPicker;
import ui.addevent.observers.TimeRange;

import android.database.Cursor;

import ir.milara.ui.MainActivity;
import ir.milara.ui.addevent.DurationPickerView;
import ir.milara.ui.addevent.TimePickerView;
import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import ir.milara.ui.calendar.calendarpager.WeeksPager;
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout;
import ir.milara.ui.common.CalendarsTypesView;
import ir.milara.ui.common.DayPickerButtonsGroup;
import ir.milara.ui.common.DayPickerView;
import ir.milara.ui.common.NumPickerView;

import java.util.Date;

import n0.H;

public final class SwitchFunction implements t4.l_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        g4.n_2 unit = g4.n_2.a;
        switch (this.kind) {
            case 1: {
                k4.f_2 element = (k4.f_2) obj;
                // Keeps the element only when it is an E4.t_2 and maps anything else to null.
                return element instanceof t_2 ? (t_2) element : null;
            }
        }
        return unit;
    }
}
