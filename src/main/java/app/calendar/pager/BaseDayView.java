/*
 * Base of MonthView and WeekView: a grid of day cells, seven columns plus a week-number column when
 * a week-of-year start is set. It keeps the days, the shared DayStyle, the selected day and the
 * cell rectangles of the last draw, draws one day (selection circle, day number, the second
 * calendar's day) or a week number into a cell, and hands the day under a tap to onSelectedDay.
 * Subclasses give the number of rows and draw the grid.
 */
package app.calendar.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import globals.CalendarConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class BaseDayView extends View {
    public List<JulianDay> days = Collections.emptyList();
    public DayStyle sharedDayViewData;
    public JulianDay selectedDay;
    public Integer weekOfYearStart;
    public int dayCount;
    /**
     * Cell of each day drawn in the last frame; a tap is matched against it.
     */
    public final Map<JulianDay, RectF> dayRects = new LinkedHashMap<>();
    public Function1<Object, Object> onSelectedDay;
    public final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseDayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Rows of cells the grid draws, header rows included.
     */
    public abstract int getVisibleRow();

    public final List<JulianDay> getDays() {
        return days;
    }

    public final void setDays(List<JulianDay> days) {
        this.days = days;
    }

    public final DayStyle getSharedDayViewData() {
        return sharedDayViewData;
    }

    public final void setSharedDayViewData(DayStyle dayStyle) {
        this.sharedDayViewData = dayStyle;
    }

    public final void setSelectedDay_9VTh7oU(JulianDay day) {
        this.selectedDay = day;
        invalidate();
    }

    public final Integer getWeekOfYearStart() {
        return weekOfYearStart;
    }

    public final void setWeekOfYearStart(Integer weekOfYearStart) {
        this.weekOfYearStart = weekOfYearStart;
    }

    public final void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public final void updateDayCount(int dayCount) {
        setDayCount(dayCount);
        invalidate();
    }

    public final void setOnSelectedDay(Function1<Object, Object> onSelectedDay) {
        this.onSelectedDay = onSelectedDay;
    }

    public final Map<JulianDay, RectF> getDayRects() {
        return dayRects;
    }

    public final boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    public final int getColumn() {
        return weekOfYearStart == null ? 7 : 8;
    }

    public final float getCellWidth() {
        return (getWidth() - getPaddingStart() - getPaddingEnd()) / (float) getColumn();
    }

    public final float getCellHeight() {
        DayStyle style = sharedDayViewData;
        return style == null ? 0f : style.getHeight() * 2;
    }

    /**
     * Height of the grid for a width: the rows of cells and the vertical padding.
     */
    public final int suggestHeight(int width) {
        return Math.round(getPaddingTop() + getPaddingBottom() + getVisibleRow() * getCellHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(suggestHeight(width), heightMeasureSpec));
    }

    /**
     * Weekday names from the week start, after an empty title of the week-number column.
     */
    public final List<String> getWeekNames() {
        List<String> names = new ArrayList<>();
        if (weekOfYearStart != null) {
            names.add("");
        }
        List<String> weekDays = CalendarType.weekDayNames;
        for (int i = 0; i < weekDays.size(); i++) {
            names.add(weekDays.get((i + CalendarConstants.weekStartOffset) % weekDays.size()));
        }
        return names;
    }

    /**
     * The cell in a column counted from the start side and a row counted from the top.
     */
    public final RectF getCellRect(int column, int row) {
        float cellWidth = getCellWidth();
        float left = isRtl() ? getWidth() - getPaddingStart() - (column + 1) * cellWidth : getPaddingStart() + column * cellWidth;
        float top = getPaddingTop() + row * getCellHeight();
        return new RectF(left, top, left + cellWidth, top + getCellHeight());
    }

    /**
     * Draws a day: a circle when it is the selected one, its number (holiday colour on week ends)
     * and, with a second calendar shown, that calendar's day of month below it.
     */
    public final void drawDay(Canvas canvas, long day, int dayOfMonth, RectF rect, boolean isWeek, int column) {
        DayStyle style = sharedDayViewData;
        if (style == null) {
            return;
        }
        boolean selected = selectedDay != null && selectedDay.value == day;
        boolean weekEnd = CalendarConstants.weekEnds[JulianDay.getDayOfWeek(day) % 7];
        CalendarType secondary = CalendarConstants.secondaryCalendar;
        if (selected) {
            selectionPaint.setColor(style.getColor());
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(style.getRadius(), rect.width() / 2), selectionPaint);
        }
        Paint paint = (Paint) (selected ? style.selectedPaint : weekEnd ? style.holidayPaint : style.dayPaint).getValue();
        float y = rect.centerY() + (secondary == null ? paint.getTextSize() / 3 : 0f);
        canvas.drawText(formatNumber(dayOfMonth), rect.centerX(), y, paint);
        if (secondary != null) {
            Paint secondaryPaint = (Paint) (selected ? style.selectedPaint : style.secondaryPaint).getValue();
            canvas.drawText(formatNumber(JulianDay.toCalendar(day, secondary).dayOfMonth), rect.centerX(),
                    y + style.getSpacing() + style.getSecondarySize(), secondaryPaint);
        }
    }

    /**
     * Draws a week number in the first cell of a row, faded.
     */
    public final void drawWeekNumber(Canvas canvas, int row, Integer weekNumber) {
        DayStyle style = sharedDayViewData;
        if (style == null || weekNumber == null) {
            return;
        }
        RectF rect = getCellRect(0, row);
        Paint paint = (Paint) style.fadedPaint.getValue();
        canvas.drawText(formatNumber(weekNumber), rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onSelectedDay != null) {
            for (Map.Entry<JulianDay, RectF> entry : dayRects.entrySet()) {
                if (entry.getValue().contains(event.getX(), event.getY())) {
                    onSelectedDay.invoke(entry.getKey());
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A number in the digits of the chosen language.
     */
    public static String formatNumber(int number) {
        char[] digits = CalendarConstants.digits;
        StringBuilder text = new StringBuilder(String.valueOf(number));
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                text.setCharAt(i, digits[c - '0']);
            }
        }
        return text.toString();
    }
}
