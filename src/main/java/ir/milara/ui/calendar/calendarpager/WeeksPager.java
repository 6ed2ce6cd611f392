/*
 * Hosts a pager of week pages around a fixed centre: page pageCount / 2 is the current week,
 * higher pages are later weeks and lower pages are earlier ones. Page p maps to the week i =
 * pageCount / 2 - p weeks back, through getStartMillisOfWeek. getWeekOffset runs that mapping in
 * reverse when a day is selected. selectedDate and suppressPageChange are the state
 * setSelectedDay_AltmgJ0 keeps while moving the pager.
 */
package ir.milara.ui.calendar.calendarpager;

import app.callbacks.DayEventLambda;
import app.calendar.CalendarType;
import app.calendar.JulianDay;
import globals.CalendarConstants;
import app.calendar.pager.DayCallback;
import app.calendar.pager.DayStyle;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.events.impl.ConstantAddEventLambda;
import app.tasks.ScrollToPage;
import cache.TodayCache;
import app.calendar4.DateUtils;
import androidx.viewpager2.widget.ViewPager2;

import calendar.BaseCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Date;
import java.util.GregorianCalendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeeksPager extends FrameLayout {
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;
    public final DayStyle weekAdapter;
    /**
     * Half of this, 10000, is the current week's page, leaving room to page about 10000 weeks
     * either way.
     */
    public final int pageCount = 20000;
    public final int pagesCount = pageCount;
    /**
     * True only while setSelectedDay_AltmgJ0 moves the pager; the finally block resets it even if
     * the move throws.
     */
    public boolean suppressPageChange;
    /**
     * Julian day number of the selected day, starting at today.
     */
    public long selectedDate;
    public @Nullable DayCallback pageChangeCallback;
    @NotNull
    public Function1 onDayClicked;
    @NotNull
    public Function1 onDayLongClicked;
    @NotNull
    public Function2 onWeekSelected;
    public final ViewPager2 viewPager;

    public WeeksPager(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        this.weekAdapter = new DayStyle(context);
        this.viewPager = new ViewPager2(context, null);
        Date now = new Date();
        TodayCache todayCache = DateUtils.todayCache;

        this.selectedDate = DateUtils.toJdn(now);
        this.onDayClicked = new DayEventLambda(17);
        this.onWeekSelected = new ConstantAddEventLambda(10);
        this.onDayLongClicked = new DayEventLambda(17);
    }

    /**
     * Returns the Julian day number of the first day of the week i weeks before the current one:
     * today minus 7i minus today's offset from the week start. Example: today 2460000 with offset
     * 2 and i = 1 gives 2459991; a negative i gives a later week.
     */
    public static long getStartMillisOfWeek(int i) {
        Date now = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(now);
        int offset = DateUtils.applyWeekStartOffset(JulianDay.getDayOfWeek(DateUtils.toCivilDate(gregorianCalendar).toJdn()));
        return DateUtils.toJdn(new Date()) - (i * 7)- offset;
    }

    /**
     * Number of weeks from the week containing the given day to the current week.
     */
    public static int getWeekOffset(long day) {
        Date now = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(now);
        int offset = DateUtils.applyWeekStartOffset(JulianDay.getDayOfWeek(DateUtils.toCivilDate(gregorianCalendar).toJdn()));
        // Both days are moved back to the start of their weeks before subtracting, so the
        // difference is a multiple of 7. Example: week starts 2460000 and 2459986 give 14 / 7 = 2.
        // A future day gives a negative count.
        int days = (int) ((DateUtils.toJdn(new Date()) - offset) - (day - DateUtils.applyWeekStartOffset(JulianDay.getDayOfWeek(day))));
        return days / 7;
    }

    @NotNull
    public final Function1 getOnDayClicked() {
        return this.onDayClicked;
    }

    @NotNull
    public final Function1 getOnDayLongClicked() {
        return this.onDayLongClicked;
    }

    @NotNull
    public final Function2 getOnWeekSelected() {
        return this.onWeekSelected;
    }

    /**
     * Returns the calendar date of the first day of the current page's week, so its month is the
     * month that week starts in, not that of the selected day.
     */
    @NotNull
    public final BaseCalendar getSelectedMonth() {
        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.enabledCalendars);
        if (calendarType == null) {
            calendarType = CalendarType.SHAMSI;
        }

        CalendarType calendarType2 = calendarType;
        int currentItem = viewPager.getCurrentItem();
        int i = pageCount;
        return JulianDay.toCalendarDate(getStartMillisOfWeek((i / 2) - currentItem), calendarType2);
    }

    public final void setOnDayClicked(@NotNull Function1 eventCallback) {
        this.onDayClicked = eventCallback;
    }

    public final void setOnDayLongClicked(@NotNull Function1 eventCallback) {
        this.onDayLongClicked = eventCallback;
    }

    public final void setOnWeekSelected(@NotNull Function2 addEventCallback) {
        this.onWeekSelected = addEventCallback;
    }

    public final void setSelectedDay_AltmgJ0(long day) {
        ViewPager2 viewPager = this.viewPager;
        // Selecting the day already selected does nothing.
        if (JulianDay.isSame(this.selectedDate, day)) {
            return;
        }

        this.suppressPageChange = true;
        this.selectedDate = day;
        try {
            int weekOffset = getWeekOffset(day);
            // Example: a day two weeks back gives page 10000 - 2 = 9998.
            int suggestedPage = pageCount/2 - weekOffset;

            if (suggestedPage != viewPager.getCurrentItem()) {
                ViewPager2 calendarViewPager = viewPager;
                int page = suggestedPage;

                // Jumps without animation, and only when the page actually changes.
                calendarViewPager.setCurrentItem(page, false);
            }
            // The task is always posted and runs later on the UI thread, after suppressPageChange
            // has already been reset to false.
            viewPager.post(new ScrollToPage(this, suggestedPage, 1));
        } finally {
            this.suppressPageChange = false;
        }
    }
}
