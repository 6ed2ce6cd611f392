/*
 * Lays out and draws one month as a grid: an optional month-name header row, a row of weekday
 * names, then week rows of day cells, with an optional leading week-number column. setData, or
 * setDataForWidth, which derives the month start and a style variant from a width, fills the
 * shared state: daysInMonth, firstDayOffset, monthName and the inherited day list, style,
 * selection and week-of-year start. onDraw reads that state on every frame and rebuilds the base
 * class's day-to-rectangle map, so the map only holds days from the last draw. getVisibleRow and
 * the draw loop use the same row count, so they must change together.
 */
package ir.milara.ui.calendar.calendarpager;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import globals.CalendarConstants;
import app.calendar.pager.BaseDayView;
import app.calendar.pager.DayStyle;
import app.calendar.pager.VariantStyle;
import collections.CollectionUtils;
import cache.TodayCache;
import app.calendar4.DateUtils;

import calendar.BaseCalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MonthView extends BaseDayView {

    /**
     * Length of the displayed month in the first enabled calendar; onDraw only draws day numbers
     * from 1 up to this value.
     */
    public int daysInMonth;

    /**
     * Count of blank cells before day 1 in the first week row: the month start's weekday shifted
     * by the configured week start. It is used both to count rows and to map a cell index to a
     * day.
     */
    public int firstDayOffset;

    @NotNull
    public String monthName = "";

    public MonthView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Week rows needed, as the ceiling of (leading blanks + days) / 7: 31 days with offset 5 gives
     * (31 + 5 + 6) / 7 = 6 rows, and 28 days with offset 0 gives (28 + 0 + 6) / 7 = 4.
     */
    private final int getDayRow() {
        int firstDayOffset = this.firstDayOffset;
        return ((getDays().size() + firstDayOffset + 6) / 7);
    }

    /**
     * The header is one cell high, or 90% of a cell in right-to-left layouts, only when the style
     * shows the month name. It is 0 when there is no style yet, so callers can always add it.
     */
    public final float getHeaderHeight() {
        DayStyle sharedDayViewData = getSharedDayViewData();
        if (sharedDayViewData != null && sharedDayViewData.isMonthNameVisible()) {
            return ((isRtl() ? 0.9f : 1f) * getCellHeight());
        }
        return 0.0f;
    }

    @NotNull
    public final String getMonthName() {
        return this.monthName;
    }

    /**
     * Total rows: the week rows, plus one for the weekday-name row, plus one more when the month
     * name is shown. Example: 5 week rows with the name shown gives 7.
     */
    @Override
    public int getVisibleRow() {
        int dayRow = getDayRow() + 1;
        DayStyle sharedDayViewData = getSharedDayViewData();
        return (sharedDayViewData != null && sharedDayViewData.isMonthNameVisible() ? 1 : 0) + dayRow;
    }

    /**
     * Must run before drawing, because onDraw reads daysInMonth, firstDayOffset and the day list.
     * monthStart is the Julian day number of the month's first day, and the row count it produces
     * decides the view's height.
     */
    public final void setData(long monthStart, @NotNull BaseCalendar baseCalendar, @Nullable JulianDay selectedDay, @NotNull DayStyle dayStyle) {
        // The first enabled calendar decides month lengths; SHAMSI is used when none is enabled.
        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.enabledCalendars);
        if (calendarType == null) {
            calendarType = CalendarType.SHAMSI;
        }

        this.daysInMonth = calendarType.getMonthLength(baseCalendar.year, baseCalendar.month);
        String monthTitle = DateUtils.formatMonthName(baseCalendar).toUpperCase(Locale.ROOT);
        this.monthName = monthTitle;
        this.firstDayOffset = DateUtils.applyWeekStartOffset(JulianDay.getDayOfWeek(monthStart));
        // The list holds one entry per day of the month in order, so index k is day k + 1, which
        // is how onDraw indexes it.
        setDays(JulianDay.monthDays(this.daysInMonth, monthStart));
        setSharedDayViewData(dayStyle);
        setSelectedDay_9VTh7oU(selectedDay);
        // The week number of the month start is kept only when week-of-year display is on; null
        // turns off the week-number column in onDraw.
        setWeekOfYearStart(CalendarConstants.showWeekOfYear ? Integer.valueOf(JulianDay.getWeekOfYear(monthStart)) : null);
        updateDayCount(days.size());
        // Re-layout only when the view already has a width and the height suggested for that width
        // differs from the current one. At width 0 no layout has happened yet, so there is nothing
        // to correct.
        if (getWidth() > 0 && suggestHeight(getWidth()) != getHeight()) {
            requestLayout();
        }
    }

    /**
     * Builds the first day of the given month in the first enabled calendar, converts it back to a
     * calendar date for the header, selects today, and picks a style variant from the width.
     */
    public final void setDataForWidth(@NotNull BaseCalendar baseCalendar, float width) {
        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.enabledCalendars);
        long monthStart = JulianDay.fromCalendarDate(calendarType == null ? CalendarType.SHAMSI : calendarType, baseCalendar.year, baseCalendar.month, 1);
        CalendarType calendarType2 = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.enabledCalendars);
        CalendarType calendarType3 = calendarType2 == null ? CalendarType.SHAMSI : calendarType2;
        BaseCalendar baseCalendar1 = JulianDay.toCalendarDate(monthStart, calendarType3);
        Date now = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        // Today's Julian day number becomes the selected day.
        JulianDay julianDay = new JulianDay(DateUtils.toJdn(now));
        Context context = getContext();

        // Pick a style variant from the available width
        int round = Math.round(((float) 30 + width) / 70.0f);
        // The bucket is round((width + 30) / 70): width 110 gives 2, 180 gives 3 and 250 gives 4.
        // Buckets 2 through 5 each pick their own variant, and every other bucket, very narrow or
        // very wide, falls back to variant 4.
        setData(
                monthStart,
                baseCalendar1,
                julianDay,
                round != 2 ? round != 3 ? round != 4 ? round != 5 ? new VariantStyle(4, context) : new VariantStyle(1, context) : new VariantStyle(2, context) : new VariantStyle(0, context) : new VariantStyle(3, context)
        );
    }

    /**
     * Draws in layers: divider, month name, weekday names, then the day grid. A layer is skipped
     * when the style or its paint is absent.
     */
    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Paint value;
        float coordinate;
        DayStyle sharedDayViewData = getSharedDayViewData();
        if (sharedDayViewData != null && sharedDayViewData.hasDivider()) {
            DayStyle sharedDayViewData2 = getSharedDayViewData();
            if (sharedDayViewData2 != null) {
                value = sharedDayViewData2.dividerPaint;
            } else {
                value = null;
            }

            // The divider spans the width less 1.5 times the padding at each end, mirrored in
            // right-to-left layouts.
            if (value != null) {
                if (isRtl()) {
                    coordinate = getWidth() - (((float) getPaddingEnd()) * 1.5f);
                } else {
                    coordinate = ((float) getPaddingStart()) * 1.5f;
                }
                // The divider sits two thirds of a cell below the header: with padding 10, cell
                // height 90 and header 90 this gives 10 + 60 + 90 = 160.
                float lineY = getPaddingTop() + ((float) ((getCellHeight() / 3) * 2)) + getHeaderHeight();
                canvas.drawLine(coordinate,
                        lineY,

                        ((isRtl()) ? ((float) getPaddingEnd()) * 1.5f : getWidth() - (((float) getPaddingStart()) * 1.5f)),
                        lineY,
                        value
                );
            }
        }
        DayStyle sharedDayViewData3 = getSharedDayViewData();
        if (sharedDayViewData3 != null && sharedDayViewData3.isMonthNameVisible()) {
            DayStyle sharedDayViewData4 = getSharedDayViewData();
            if (sharedDayViewData4 != null) {
                value = (Paint) sharedDayViewData4.monthNamePaint.getValue();
            } else {
                value = null;
            }

            if (value != null) {
                Paint measurePaint = value;
                // The first weekday name is measured so the month name starts where that name's
                // centred text starts in the first column.
                String text = (String) CollectionUtils.first(getWeekNames());

                Rect bounds = new Rect();
                measurePaint.getTextBounds(text, 0, text.length(), bounds);
                int width = bounds.width();
                DayStyle sharedDayViewData5 = getSharedDayViewData();
                if (sharedDayViewData5 != null) {
                    value = (Paint) sharedDayViewData5.monthNamePaint.getValue();
                } else {
                    value = null;
                }

                if (value != null) {
                    Paint monthNamePaint = value;

                    // Baseline is 46% down the header, plus a third of the text size, plus the top
                    // padding.
                    float textY = (getHeaderHeight() * 0.46f) + (monthNamePaint.getTextSize() / 3.0f) + getPaddingTop();
                    // Left edge of the first weekday label: half a cell plus start padding, minus
                    // half the measured label width.
                    float cellWidth = (getCellWidth() / 2.0f) + ((float) getPaddingStart()) - (width / 2.0f);

                    // Alignment is set on the style's paint object itself, so it stays set for
                    // later users of the same paint.
                    if (isRtl()) {
                        monthNamePaint.setTextAlign(Paint.Align.RIGHT);
                    } else {
                        monthNamePaint.setTextAlign(Paint.Align.LEFT);
                    }
                    // In right-to-left layouts the x position is mirrored and the text is
                    // right-aligned, so the name ends at the first label's right edge.
                    if (isRtl()) {
                        cellWidth = ((float) getWidth()) - cellWidth;
                    }
                    canvas.drawText(this.monthName, cellWidth, textY, monthNamePaint);
                }
            }
        }
        DayStyle sharedDayViewData6 = getSharedDayViewData();
        if (sharedDayViewData6 != null) {
            value = (Paint) sharedDayViewData6.weekDayPaint.getValue();
        } else {
            value = null;
        }

        if (value != null) {
            Paint weekDayPaint = value;
            DayStyle sharedDayViewData7 = getSharedDayViewData();

            float weekDayY;
            // With a divider, the weekday baseline is a third of a cell below the top. Without
            // one, it is half a cell plus a third of the text size. Both are pushed down by the
            // header.
            if (sharedDayViewData7 != null && sharedDayViewData7.hasDivider()) {
                coordinate = getPaddingTop() + (getCellHeight() / 3.0f);
                weekDayY = getHeaderHeight() + coordinate;
            } else {
                coordinate = (getCellHeight() / 2.0f) + getPaddingTop() + (weekDayPaint.getTextSize() / 3.0f);
                weekDayY = getHeaderHeight() + coordinate;
            }

            int idx = 0;
            for (String weekDay : getWeekNames()) {
                float mw;
                if (isRtl()) {
                    // Each name is centred in column idx counted from the start side; in
                    // right-to-left layouts it is measured back from the right edge.
                    mw = ((float) getWidth()) - ((float) getPaddingStart()) - (((float) idx) * getCellWidth()) - (getCellWidth() / 2.0f);
                } else {
                    mw = ((float) getPaddingStart()) + (((float) idx) * getCellWidth()) + (getCellWidth() / 2.0f);
                }
                DayStyle sharedDayViewData8 = getSharedDayViewData();
                if (sharedDayViewData8 != null && sharedDayViewData8.isMonthNameVisible()) {
                    int i = idx;
                    // With 8 columns, i is shifted back by one. Then idx 0 gives i = -1, and with
                    // weekStartOffset 0, -1 % 7 is -1 in Java, which the range check below
                    // rejects, so that name gets the plain weekday paint.
                    if (getColumn() == 8) {
                        i += -1;
                    }
                    boolean[] weekEnds = CalendarConstants.weekEnds;
                    TodayCache todayCache = DateUtils.todayCache;
                    int weekDayIndex = (i + CalendarConstants.weekStartOffset) % 7;
                    // Weekend names use their own paint when one is set
                    Paint paint = null;
                    if (weekDayIndex >= 0 && weekDayIndex < weekEnds.length && weekEnds[weekDayIndex]) {
                        DayStyle sharedDayViewData9 = getSharedDayViewData();
                        if (sharedDayViewData9 != null) {
                            paint = (Paint) sharedDayViewData9.weekEndPaint.getValue();
                        }
                    } else {
                        paint = weekDayPaint;
                    }
                    // Weekend names fall back to the weekday paint when the style has no weekend
                    // paint.
                    if (paint == null) {
                        paint = weekDayPaint;
                    }

                    canvas.drawText(weekDay, mw, weekDayY, paint);
                } else {
                    canvas.drawText(weekDay, mw, weekDayY, weekDayPaint);
                }
                idx++;
            }
        }

        // The map is cleared so it holds only the cells drawn in this frame.
        getDayRects().clear();
        int row = 0;
        DayStyle sharedDayViewData10 = getSharedDayViewData();
        if (sharedDayViewData10 != null && sharedDayViewData10.isMonthNameVisible()) {
            row = 1;
        }

        // i counts day cells across rows, not the week-number column; weekNumber counts the rows
        // already numbered.
        int i = 0;
        int weekNumber = 0;
        // The first row drawn is row + 1, which skips the weekday-name row and, when shown, the
        // month-name row.
        for (int visibleRow = row + 1,
             visibleRow2 = getVisibleRow();
             visibleRow < visibleRow2;
             ++visibleRow) {

            for (int column = 0, column2 = getColumn(); column < column2; ++column) {
                if (column == 0 && getWeekOfYearStart() != null) {
                    Integer weekOfYearStart = getWeekOfYearStart();

                    int weekOfYear;
                    // When the start week is above 51, rows after the first take weekNumber
                    // directly: a start of 52 gives 52, 1, 2, 3.
                    if ((weekOfYearStart > 51) && weekNumber > 0) {
                        weekOfYear = weekNumber;
                    } else {
                        Integer weekOfYearStart2 = getWeekOfYearStart();
                        weekOfYear = weekOfYearStart2 + weekNumber;
                    }

                    // The last row of a year-end month may already be week 1 of the next year
                    if (weekOfYear > 51 && visibleRow == getVisibleRow() - 1 && daysInMonth % 7 + firstDayOffset < 4) {
                        weekOfYear = 1;
                    }
                    drawWeekNumber(canvas, visibleRow, weekOfYear);
                    ++weekNumber;
                } else {
                    int nextDay = i + 1;

                    // The cell index minus the leading blanks gives the day. With offset 3, cell i
                    // = 3 is day 1 and reads list index 0. Cells outside 1..daysInMonth stay empty
                    // and get no map entry.
                    int dayOfMonth = (nextDay - this.firstDayOffset);
                    if (1 <= dayOfMonth && dayOfMonth <= daysInMonth) {
                        long day = ((JulianDay) getDays().get(i - this.firstDayOffset)).value;
                        RectF rect = getCellRect(column, visibleRow);
                        getDayRects().put(new JulianDay(day), rect);
                        drawDay(canvas, day, dayOfMonth, rect, false, -1);
                    }
                    i = nextDay;
                }
            }
        }
    }

    /**
     * Replaces the header text for the next draw; setData overwrites it with the formatted month
     * name.
     */
    public final void setMonthName(@NotNull String str) {
        this.monthName = str;
    }
}
