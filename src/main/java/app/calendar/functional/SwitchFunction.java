/*
 * Holds stateless callbacks selected by kind. They include a null test, setup of a navigation
 * options builder, text renderings of reminders and calendar rows, conversion of a cursor
 * timestamp to a Gregorian JulianDay, and logging of a throwable. Kinds 5 to 27 only cast their
 * argument, sometimes read a static default from a view class, and return Unit, so they act as
 * do-nothing listeners that still reject a wrongly typed argument. With kind as the only field, an
 * instance never changes after construction. The library branch merged into this class stands
 * apart in SwitchFunction.lib.java.
 */
package app.calendar.functional;

import app.calendar.CalendarType;
import app.calendar.Clock;
import app.calendar.ClockRangeEvent;
import app.calendar.JulianDay;
import app.calendar2.BaseCalendarLayout;
import app.calendar.overview.MonthOverviewItem;
import app.calendar.overview.MonthOverviewView;
import app.calendar4.DateUtils;
import calendar.BaseCalendar;

import rrule.RecurrenceRule;

import ui.addevent.observers.CalendarInfo;
import ui.addevent.observers.DatePickerView;
import ui.addevent.observers.EventTimeView;
import ui.addevent.observers.RepeatSelectorView;
import ui.addevent.observers.Reminder;
import ui.addevent.observers.ReminderPicker;
import ui.addevent.observers.TimeRange;

import android.database.Cursor;
import android.util.Log;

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

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    /** The logging callback (kind 29, the default branch); it stood in CalendarUtils before. */
    public static final SwitchFunction defaultSeed = new SwitchFunction(29);
    // Selects which of the merged callbacks this instance runs.
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Returns TRUE exactly when the argument is null, which makes it usable as a
                // predicate.
                return Boolean.valueOf(obj == null);
            case 2: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                int first = MainActivity.DEFAULT_VALUE;
                u4.Intrinsics.checkNotNullParameter("$this$navOptions", builder);
                // Pops up to the calendar destination, not inclusive, and sets one animation
                // resource for enter and pop enter and the other for exit and pop exit.
                builder.setPopUpTo(2131296396);
                int second = MainActivity.DEFAULT_VALUE;
                builder.anim(anim -> {
                    anim.setEnter(2130772016);
                    anim.setExit(2130772017);
                    anim.setPopEnter(2130772016);
                    anim.setPopExit(2130772017);
                    return unit;
                });
                return unit;
            }
            case 3: {
                Reminder reminder = (Reminder) obj;
                u4.Intrinsics.checkNotNullParameter("it", reminder);
                // Renders a reminder by its minutes alone: a reminder of 15 becomes "15".
                return String.valueOf(reminder.minutes);
            }
            case 4: {
                CalendarInfo calendarInfo = (CalendarInfo) obj;
                u4.Intrinsics.checkNotNullParameter("it", calendarInfo);
                // Builds a one-line dump of the calendar's id, flags, name, account and owner,
                // separated by runs of spaces and dashes.
                return "calendar " + calendarInfo.id + "  - " + calendarInfo.isVisible + "  " + calendarInfo.canUpdate + "  " + calendarInfo.dirty + "  " + calendarInfo.deleted + " - " + calendarInfo.name + "   " + calendarInfo.accountName + "   " + calendarInfo.accountType + "   " + calendarInfo.ownerName + "      ";
            }
            // From here through kind 27 the body does nothing visible. The cast rejects an
            // argument of the wrong type, and the static default read is discarded.
            case 5: {
                JulianDay day = (JulianDay) obj;
                int defaultValue = DatePickerView.NO_FLAGS;
                return unit;
            }
            case 6: {
                ((Integer) obj).intValue();
                int defaultValue = DurationPickerView.initialValue;
                return unit;
            }
            case 7: {
                Integer num = (Integer) obj;
                int defaultValue = ReminderPicker.DEFAULT_VALUE;
                return unit;
            }
            case 8: {
                RecurrenceRule recurrenceRule = (RecurrenceRule) obj;
                int defaultValue = RepeatSelectorView.DEFAULT_VALUE;
                return unit;
            }
            case 9: {
                TimeRange timeRange = (TimeRange) obj;
                int defaultValue = EventTimeView.DEFAULT_VALUE;
                return unit;
            }
            case 10: {
                Clock clock = (Clock) obj;
                int defaultValue = TimePickerView.initialValue;
                return unit;
            }
            case 11: {
                JulianDay day = (JulianDay) obj;
                int defaultValue = BaseCalendarLayout.DEFAULT_VALUE;
                return unit;
            }
            case 12: {
                ((Integer) obj).getClass();
                int defaultValue = BaseCalendarLayout.DEFAULT_VALUE;
                return unit;
            }
            case 13: {
                ((Long) obj).longValue();
                int defaultValue = DayPager.DEFAULT_VALUE;
                return unit;
            }
            case 14: {
                ((Boolean) obj).booleanValue();
                int defaultValue = DayPager.DEFAULT_VALUE;
                return unit;
            }
            case 15: {
                JulianDay day = (JulianDay) obj;
                int defaultValue = MonthNamePager.ZERO_VALUE;
                return unit;
            }
            case 16: {
                ((Integer) obj).getClass();
                int defaultValue = MonthNamePager.ZERO_VALUE;
                return unit;
            }
            case 17: {
                JulianDay day = (JulianDay) obj;
                int defaultValue = WeeksPager.INITIAL_VALUE;
                return unit;
            }
            case 18: {
                ClockRangeEvent clockRangeEvent = (ClockRangeEvent) obj;
                int defaultValue = EventLayout.DEFAULT_VALUE;
                u4.Intrinsics.checkNotNullParameter("it", clockRangeEvent);
                return unit;
            }
            case 19: {
                ((Boolean) obj).booleanValue();
                int defaultValue = EventLayout.DEFAULT_VALUE;
                return unit;
            }
            case 20: {
                ((Integer) obj).getClass();
                int defaultValue = MonthOverviewView.INITIAL_INDEX;
                return unit;
            }
            case 21: {
                MonthOverviewItem monthOverviewItem = (MonthOverviewItem) obj;
                return unit;
            }
            case 22: {
                JulianDay day = (JulianDay) obj;
                return unit;
            }
            case 23: {
                CalendarType calendarType = (CalendarType) obj;
                int defaultValue = CalendarsTypesView.DEFAULT_VALUE;
                return unit;
            }
            case 24: {
                CalendarType calendarType = (CalendarType) obj;
                int defaultValue = DayPickerButtonsGroup.DEFAULT_VALUE;
                return unit;
            }
            case 25: {
                JulianDay day = (JulianDay) obj;
                int defaultValue = DayPickerView.DEFAULT_VALUE;
                return unit;
            }
            case 26: {
                CalendarType calendarType = (CalendarType) obj;
                int defaultValue = DayPickerView.DEFAULT_VALUE;
                u4.Intrinsics.checkNotNullParameter("it", calendarType);
                return unit;
            }
            case 27: {
                ((Integer) obj).getClass();
                int defaultValue = NumPickerView.DEFAULT_VALUE;
                return unit;
            }
            case 28: {
                Cursor cursor = (Cursor) obj;
                u4.Intrinsics.checkNotNullParameter("it", cursor);
                // Column 0 is read as epoch milliseconds and converted to a civil date, whose
                // year, month and day become a Gregorian JulianDay.
                BaseCalendar date = DateUtils.toCivilDate(new Date(cursor.getLong(0)));
                return JulianDay.of(CalendarType.GREGORIAN, date.year, date.month, date.day);
            }
            default: {
                // Any other kind treats the argument as a throwable and logs it under the
                // PersianCalendar tag without rethrowing, then returns the unit value.
                Throwable error = (Throwable) obj;
                Log.e("PersianCalendar", "Handled Exception", error);
                return unit;
            }
        }
    }
}
