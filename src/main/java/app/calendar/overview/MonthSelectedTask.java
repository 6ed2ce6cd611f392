/*
 * Called by the overview's month calendar when another month page settles (its onPageSelected):
 * kind 0 titles the overview's toolbar with that month. The pager's adapterPosition counts months
 * back from today's, so offset 2 with today in month 1 of year Y is month 11 of year Y-1.
 */
package app.calendar.overview;

import app.calendar.CalendarType;
import app.calendar.JulianDay;
import app.calendar.pager.MonthPagerView;
import bindings.OverviewBinding;
import calendar.BaseCalendar;
import collections.CollectionUtils;
import globals.CalendarConstants;
import ir.milara.ui.calendar.overview.OverviewScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MonthSelectedTask implements Function0 {
    /** 0 for the overview's month calendar. */
    public final int kind;
    /** The overview whose toolbar is titled. */
    public final OverviewScreen screen;
    /** The overview's views. */
    public final OverviewBinding binding;

    public MonthSelectedTask(int kind, OverviewScreen screen, OverviewBinding binding) {
        this.kind = kind;
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        MonthPagerView pager = screen.getDayAdapter();
        CalendarType type = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.CALENDAR_TYPE);
        if (type == null) {
            type = CalendarType.SHAMSI;
        }
        BaseCalendar today = JulianDay.toCalendar(pager.todayMillis, type);
        int monthIndex = today.month - 1 - pager.getAdapterPosition();
        int year = today.year + Math.floorDiv(monthIndex, 12);
        screen.setHeaderDate(binding, JulianDay.fromDate(type, year, Math.floorMod(monthIndex, 12) + 1, 1));
        return Unit.INSTANCE;
    }
}
