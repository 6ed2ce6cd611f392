/*
 * Draws a single row of day cells from the inherited day list. When a week-of-year start is set,
 * the first column shows the week number instead of a day. Each draw rebuilds the day-to-rectangle
 * map from the cells it actually paints.
 */
package ir.milara.ui.calendar.calendarpager;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import globals.CalendarConstants;
import app.calendar.pager.BaseDayView;
import collections.CollectionUtils;

import calendar.BaseCalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeekView extends BaseDayView {
    public WeekView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getVisibleRow() {
        // Always one row, so the view only ever lays out a single week.
        return 1;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        getDayRects().clear();
        int dayIndex = 0;
        // dayIndex advances only on day cells, so with a week-number column, column 1 shows list
        // entry 0.
        for (int i = 0, column = getColumn(); i < column; i++) {
            if (i != 0 || getWeekOfYearStart() == null) {
                // Drawing stops as soon as the days run out, including an empty list, leaving the
                // remaining columns blank.
                if (getDays().isEmpty() || dayIndex >= getDays().size()) {
                    return;
                }

                long day = ((JulianDay) getDays().get(dayIndex)).value;
                RectF rect = getCellRect(i, 0);
                getDayRects().put(new JulianDay(day), rect);
                CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.enabledCalendars);
                // The day-of-month label comes from the first enabled calendar, falling back to
                // SHAMSI.
                BaseCalendar baseCalendar = JulianDay.toCalendarDate(day, calendarType == null ? CalendarType.SHAMSI : calendarType);
                drawDay(canvas, day, baseCalendar.dayOfMonth, rect, true, i);
                dayIndex++;
            } else {
                Integer weekOfYearStart = getWeekOfYearStart();
                drawWeekNumber(canvas, 0, weekOfYearStart);
            }
        }
    }
}
