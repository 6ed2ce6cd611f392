/*
 * Holds the state behind a single-day calendar view and builds the card views for a day's events.
 * `today` and `lastSelectedTime` both take the Julian day of the current date when the view is
 * constructed. Each callback slot starts with a non-null default, and hosts replace it through the
 * setters. `createDayItems` filters a day's events by their all-day flag and wraps each kept one
 * in an `EventCardView`. `dpToPx` scales sizes by a factor that `dpScaleLazy` resolves on first
 * use.
 */
package ir.milara.ui.calendar.calendarpager;

import B4.DpScaleInitializer;

import app.calendar.functional.SwitchFunction;

import cache.TodayCache;

import app.calendar4.DateUtils;

import app.events.impl.ConstantAddEventLambda;

import androidx.viewpager2.widget.ViewPager2;

import handlers.StartupTask;

import app.calendar.pager.EventCardView;

import app.calendar.CalendarEvent;

import app.calendar.ClockRangeEvent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;


import kotlin.Lazy;
import kotlin.LazyKt;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u4.Intrinsics;

public final class DayPager extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 header;
    /** The pager of day pages: the same view as header. */
    public final ViewPager2 viewPager;
    public long lastSelectedTime;
    public final int maxOffset;
    /**
     * Every callback field starts non-null, so callers can invoke it before a host assigns its own
     * handler; assigning replaces the default entirely.
     */
    public Function1 onDraggableChange = new SwitchFunction(14);
    public Function2 onPageSelected = new ConstantAddEventLambda(8);
    public final NestedScrollView scrollView;
    /**
     * Captured once in the constructor and never updated, so a view that stays alive past midnight
     * keeps reporting the day it was created on.
     */
    public final long today;
    /**
     * The scale factor is computed the first time getDpScale reads it and the same value is reused
     * afterwards.
     */
    public final Lazy dpScaleLazy = LazyKt.lazy(new DpScaleInitializer(4, this));
    public Function1 onEventClicked = new SwitchFunction(13);
    public Function0 onDayViewClicked = new StartupTask(5);
    public Function0 onDayViewLongPress = new StartupTask(5);
    public Function0 onAlternativeCalendarClicked = new StartupTask(5);
    public Function0 onNoEventCalendarClicked = new StartupTask(5);
    public Function2 onAddEventClicked = new ConstantAddEventLambda(9);

    public DayPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        Date date = new Date();
        TodayCache todayCache = DateUtils.todayCache;
        this.today = DateUtils.toJulianDay(date);
        this.maxOffset = 150000;
        this.header = new ViewPager2(context, attributeSet);
        this.viewPager = this.header;
        NestedScrollView nestedScrollView = new NestedScrollView(context, attributeSet);
        this.scrollView = nestedScrollView;
        // Starts on the same day as today; nothing in this class changes it later.
        this.lastSelectedTime = DateUtils.toJulianDay(new Date());
    }

    public static final float dpScaleOf(DayPager dayPager) {
        return dayPager.getDpScale();
    }

    private final float getDpScale() {
        return ((Number) this.dpScaleLazy.getValue()).floatValue();
    }

    /**
     * Keeps only events whose allDay equals the argument and that are not ClockRangeEvent
     * instances, then builds one EventCardView per kept event in list order. For example, given A
     * (all-day), B (timed) and C (an all-day ClockRangeEvent), passing true yields a card for A
     * only. An empty list yields an empty list.
     */
    public final ArrayList createDayItems(List list, boolean allDay) {
        ArrayList<CalendarEvent> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            CalendarEvent calendarEvent = (CalendarEvent) next;
            if (calendarEvent.allDay == allDay && !(calendarEvent instanceof ClockRangeEvent)) {
                arrayList.add(calendarEvent);
            }
        }
        // The second pass runs over the filtered list, so cards are only created for events that
        // passed the filter.
        ArrayList arrayList2 = new ArrayList(ListUtils.capacityOf(arrayList, 10));
        for (CalendarEvent calendarEvent2 : arrayList) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
            arrayList2.add(new EventCardView(context, calendarEvent2));
        }
        return arrayList2;
    }

    /**
     * The product is cast to int, so it truncates rather than rounds: 3 dp at a scale of 2.625
     * gives 7.875, which becomes 7 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getDpScale());
    }

    /** One page per day offset; page pagesCount / 2 is today, as the adapter counts them. */
    public final int getPagesCount() {
        return this.maxOffset;
    }

    /** Same as dpToPx. */
    public final int dp(int dp) {
        return dpToPx(dp);
    }

    public final Function2 getOnAddEventClicked() {
        return this.onAddEventClicked;
    }

    public final Function0 getOnAlternativeCalendarClicked() {
        return this.onAlternativeCalendarClicked;
    }

    public final Function0 getOnDayViewClicked() {
        return this.onDayViewClicked;
    }

    public final Function0 getOnDayViewLongPress() {
        return this.onDayViewLongPress;
    }

    public final Function1 getOnDraggableChange() {
        return this.onDraggableChange;
    }

    public final Function1 getOnEventClicked() {
        return this.onEventClicked;
    }

    public final Function0 getOnNoEventCalendarClicked() {
        return this.onNoEventCalendarClicked;
    }

    public final Function2 getOnPageSelected() {
        return this.onPageSelected;
    }

    /**
     * Returns the Julian day fixed at construction, not one recomputed from the clock.
     */
    public final long getToday_Z9sgo4A() {
        return this.today;
    }

    public final void setOnAddEventClicked(Function2 addEventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", addEventCallback);
        this.onAddEventClicked = addEventCallback;
    }

    public final void setOnAlternativeCalendarClicked(Function0 valueSupplier) {
        Intrinsics.checkNotNullParameter("<set-?>", valueSupplier);
        this.onAlternativeCalendarClicked = valueSupplier;
    }

    public final void setOnDayViewClicked(Function0 valueSupplier) {
        Intrinsics.checkNotNullParameter("<set-?>", valueSupplier);
        this.onDayViewClicked = valueSupplier;
    }

    public final void setOnDayViewLongPress(Function0 valueSupplier) {
        Intrinsics.checkNotNullParameter("<set-?>", valueSupplier);
        this.onDayViewLongPress = valueSupplier;
    }

    public final void setOnDraggableChange(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.onDraggableChange = eventCallback;
    }

    public final void setOnEventClicked(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.onEventClicked = eventCallback;
    }

    public final void setOnNoEventCalendarClicked(Function0 valueSupplier) {
        Intrinsics.checkNotNullParameter("<set-?>", valueSupplier);
        this.onNoEventCalendarClicked = valueSupplier;
    }

    public final void setOnPageSelected(Function2 addEventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", addEventCallback);
        this.onPageSelected = addEventCallback;
    }
}
