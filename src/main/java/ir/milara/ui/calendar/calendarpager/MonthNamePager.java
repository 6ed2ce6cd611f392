/*
 * Shows a horizontally paged strip of month names around a lazily created RecyclerView, where
 * position 1000 stands for the current month. setupRecycler must run first: it installs the
 * adapter, scroll listener and snap helper, then starts at 1000. setSelectedDate turns a Julian
 * day into a position and moves there, with or without animation. updateSelection keeps the
 * adapter's selectedPosition and currentPage in step. monthStartAt maps a position back to the
 * first day of its month in the first configured calendar type, defaulting to SHAMSI.
 */
package ir.milara.ui.calendar.calendarpager;

import app.calendar.functional.ActionFunction;

import app.calendar.functional.SwitchFunction;

import app.calendar.JulianDay;

import app.calendar.CalendarType;

import globals.CalendarConstants;

import app.listeners.ChipHolder;

import handlers.StartupTask;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import app.calendar.pager.MonthAdapter;
import app.calendar.pager.MonthPagerTask;
import app.calendar.pager.MonthScrollListener2;
import app.calendar.pager.WidgetValueProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.C1_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u4.Intrinsics;

import calendar.BaseCalendar;


public final class MonthNamePager extends FrameLayout {
    public static final int ZERO_VALUE = 0;
    /**
     * The last day given to setSelectedDate; repeated calls for the same day return without
     * moving.
     */
    public JulianDay cachedDate;
    /**
     * Stays -1 until setupRecycler sets it to 1000; afterwards updateSelection keeps it current.
     */
    public int currentPage;
    public Integer pendingPosition;
    /**
     * Set when an animated move begins.
     */
    public boolean scrolling;
    public final Lazy snapHelperLazy;
    public final Lazy recyclerViewLazy;
    public final int monthNameSelectedColor;
    public final int yearNameSelectedColor;
    public Function1 onMonthSelected;
    public Function1 onYearSelected;
    public Function0 onClickListener;
    /**
     * Today is resolved once, so every position is relative to the month current at first access.
     */
    public final Lazy todayLazy;

    public MonthNamePager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        this.snapHelperLazy = LazyKt.lazy(new StartupTask(6));
        this.recyclerViewLazy = LazyKt.lazy(new WidgetValueProvider(0, context));
        this.monthNameSelectedColor = C1_2.F(2130903312, context);
        this.yearNameSelectedColor = C1_2.F(2130903313, context);
        this.onMonthSelected = new SwitchFunction(15);
        this.onYearSelected = new SwitchFunction(16);
        this.onClickListener = new StartupTask(7);
        this.currentPage = -1;
        this.todayLazy = LazyKt.lazy(new StartupTask(8));
    }

    /**
     * Snaps without animation and then marks the position selected straight away. A position of -1
     * skips the snap but still goes to updateSelection.
     */
    public static void scrollToMonth(MonthNamePager pager, int position) {
        GravitySnapHelper snapHelper = pager.getSnapHelper();
        if (position == -1) {
            snapHelper.getClass();
        } else {
            snapHelper.scrollToPosition(position);
        }
        pager.updateSelection(pager.getRecyclerView(), position);
    }

    /**
     * Tapping the page that is already current also fires onClickListener; the smooth snap happens
     * in either case.
     */
    public static void selectMonthSmooth(MonthNamePager pager, int position) {
        if (position == pager.currentPage) {
            pager.onClickListener.invoke();
        }
        GravitySnapHelper snapHelper = pager.getSnapHelper();
        if (position == -1) {
            snapHelper.getClass();
            return;
        }
        snapHelper.smoothScrollToPosition(position);
    }

    public static void snapToMonth(MonthNamePager pager, int position) {
        GravitySnapHelper snapHelper = pager.getSnapHelper();
        if (position == -1) {
            snapHelper.getClass();
            return;
        }
        snapHelper.smoothScrollToPosition(position);
    }

    public static final long monthStartMillis(MonthNamePager pager, int position) {
        // Position 1000 is today's month; each position before or after is one month away.
        int monthIndex = pager.getToday().month - (1000 - position) - 1;
        // floorDiv and floorMod keep negative indices correct. With today in month 3 of year Y,
        // position 995 gives an index of 3 − 5 − 1 = −3, so the offset is −1 and the month index
        // is 9, giving month 10 of year Y−1.
        int yearOffset = Math.floorDiv(monthIndex, 12);
        int monthOfYear = Math.floorMod(monthIndex, 12);
        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.CALENDAR_TYPE);
        return JulianDay.fromDate(calendarType == null ? CalendarType.SHAMSI : calendarType, pager.getToday().year + yearOffset,
                monthOfYear + 1, 1);
    }

    public static final RecyclerView recyclerViewOf(MonthNamePager pager) {
        return pager.getRecyclerView();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    private final GravitySnapHelper getSnapHelper() {
        return (GravitySnapHelper) snapHelperLazy.getValue();
    }

    /**
     * Only a real change of selection sends both the previous and the new position to the
     * adapter's observable. currentPage is updated even when the adapter is not a MonthAdapter.
     */
    public final void updateSelection(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        MonthAdapter monthAdapter = null;
        if (adapter instanceof MonthAdapter) {
            monthAdapter = (MonthAdapter) adapter;
        }
        if (monthAdapter != null) {
            int previous = monthAdapter.selectedPosition;
            if (previous != position) {
                monthAdapter.selectedPosition = position;
                monthAdapter.notifyItemChanged(previous, "selection_changed");
                monthAdapter.notifyItemChanged(position, "selection_changed");
            }
        }
        this.currentPage = position;
    }

    public final int getMonthNameSelectedColor() {
        return this.monthNameSelectedColor;
    }

    public final Function0 getOnClickListener() {
        return this.onClickListener;
    }

    public final Function1 getOnMonthSelected() {
        return this.onMonthSelected;
    }

    public final Function1 getOnYearSelected() {
        return this.onYearSelected;
    }

    public final BaseCalendar getToday() {
        return (BaseCalendar) this.todayLazy.getValue();
    }

    public final void setSelectedDate(boolean animate, long julianDay) {
        if (!JulianDay.isSameDay(julianDay, this.cachedDate)) {
            this.cachedDate = new JulianDay(julianDay);
            CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.CALENDAR_TYPE);
            BaseCalendar calendar = JulianDay.toCalendar(julianDay, calendarType == null ? CalendarType.SHAMSI : calendarType);
            // Months between today and the target: with today in month 5 of Y and a target in
            // month 11 of Y−1, this gives 12 + 5 − 11 = 6, so the position is 994.
            int monthsBack = (getToday().year - calendar.year) * 12 + getToday().month - calendar.month;
            int position = 1000 - monthsBack;
            int currentPage = this.currentPage;
            if (position != currentPage) {
                if (animate) {
                    this.scrolling = true;
                }
                // For long jumps, land a few months short of the target and animate the rest.
                if (Math.abs(position - currentPage) > 8 && animate) {
                    // Example: a target 20 months back gives position 980, which is before the
                    // current 1000, so the first jump goes to 984. That is 4 months short on the
                    // near side, and the posted MonthPagerTask then carries the move on to 980.
                    getRecyclerView().scrollToPosition(position > this.currentPage ? 996 - monthsBack : 1004 - monthsBack);
                    getRecyclerView().post(new MonthPagerTask(this, position, 0));
                    return;
                }
                // Short animated moves snap straight to the target; the -1 branch skips snapping.
                if (animate) {
                    GravitySnapHelper snapHelper = getSnapHelper();
                    if (position == -1) {
                        snapHelper.getClass();
                        return;
                    } else {
                        snapHelper.smoothScrollToPosition(position);
                        return;
                    }
                }
                // Without animation, the position goes straight to the RecyclerView, followed by a
                // posted MonthPagerTask in its other mode.
                getRecyclerView().scrollToPosition(position);
                getRecyclerView().post(new MonthPagerTask(this, position, 1));
            }
        }
    }

    /**
     * Re-snaps to currentPage without animation after refreshing the RecyclerView; -1 skips the
     * snap.
     */
    public final void runSelectionLoop() {
        getRecyclerView().stopScroll();
        GravitySnapHelper snapHelper = getSnapHelper();
        int page = this.currentPage;
        if (page == -1) {
            snapHelper.getClass();
        } else {
            snapHelper.scrollToPosition(page);
        }
    }

    public final void setOnClickListener(Function0 valueSupplier) {
        Intrinsics.checkNotNullParameter("<set-?>", valueSupplier);
        this.onClickListener = valueSupplier;
    }

    public final void setOnMonthSelected(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.onMonthSelected = eventCallback;
    }

    public final void setOnYearSelected(Function1 eventCallback) {
        Intrinsics.checkNotNullParameter("<set-?>", eventCallback);
        this.onYearSelected = eventCallback;
    }

    public final void initialize() {
        // Once the RecyclerView has been added as a child, later calls return early, so setup runs
        // at most once.
        if (getChildCount() > 0 || getContext() == null) {
            return;
        }
        MonthAdapter monthAdapter = new MonthAdapter(this, new ActionFunction(4, this));
        getRecyclerView().setAdapter(monthAdapter);
        getRecyclerView().addOnScrollListener(new MonthScrollListener2(this));
        getSnapHelper().attachToRecyclerView(getRecyclerView());
        getSnapHelper().setSnapListener(new ChipHolder(9, this));
        // Starting at 1000 lines the strip up with today's month, matching the arithmetic in
        // monthStartAt and setSelectedDate.
        this.currentPage = 1000;
        getRecyclerView().scrollToPosition(1000);
        addView(getRecyclerView());
    }
}
