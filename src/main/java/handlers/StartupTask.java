/*
 * Returns one value from invoke() for each call, picked by the kind fixed at construction. Several
 * kinds only run a side effect, or nothing, and return the shared unit value. The others build a
 * new object on every call: a GravitySnapHelper, today's day number paired with a calendar type,
 * or a ColorScheme array. Nothing is cached, and kinds 0 and 11 request a sync each time they run.
 * The library branches merged into this class stand apart in StartupTask.lib.java.
 */
package handlers;

import cache.TodayCache;


import app.calendar.CalendarType;
import app.calendar.JulianDay;

import globals.CalendarConstants;

import ui.addevent.observers.PaletteSelectorView;

import app.calendar2.BaseCalendarLayout;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import app.calendar.pager.MonthPagerView;

import Y0.CalendarSync;

import android.content.ContentResolver;

import app.theme.ColorScheme;

import app.calendar4.DateUtils;

import collections.CollectionUtils;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;

import java.util.Date;

public final class StartupTask implements Function0 {
    /**
     * Chooses the branch of invoke(); any value outside 0 to 11 returns the shared unit value.
     */
    public final int kind;

    public StartupTask(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_VALUE;
                CalendarSync.requestSync();
                return unit;
            case 1:
                int i3 = PaletteSelectorView.defaultIndex;
                return unit;
            case 2:
                return unit;
            case 3:
                int i5 = BaseCalendarLayout.DEFAULT_VALUE;
                return unit;
            case 4:
                // Kind 4 leaves snapLastItem at its initial value; only kind 6 sets it to true
                // after construction.
                return new GravitySnapHelper(48);
            case 5:
                int i6 = DayPager.DEFAULT_VALUE;
                return unit;
            case 6:
                int i7 = MonthNamePager.ZERO_VALUE;
                GravitySnapHelper calendarSnapHelper = new GravitySnapHelper(8388611);
                calendarSnapHelper.setSnapLastItem(true);
                return calendarSnapHelper;
            case 7:
                int i8 = MonthNamePager.ZERO_VALUE;
                return unit;
            case 8:
                int i9 = MonthNamePager.ZERO_VALUE;
                Date date = new Date();
                TodayCache todayCache = DateUtils.todayCache;
                long dayNumber = DateUtils.toDayNumber(date);
                CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.calendarTypes);
                // Falls back to SHAMSI when the lookup at index 0 of
                // CalendarConstants.calendarTypes yields null, so JulianDay.of never
                // receives a null type.
                if (calendarType == null) {
                    calendarType = CalendarType.SHAMSI;
                }
                return JulianDay.of(dayNumber, calendarType);
            case 9:
                int i10 = MonthPagerView.DEFAULT_VALUE;
                return unit;
            case 10:
                EnumEntries entries = ColorScheme.ENTRIES;
                ColorScheme[] colorSchemeArr = new ColorScheme[0];
                // getClass() throws NullPointerException when ENTRIES is null, before the array
                // conversion runs; the empty array only supplies the element type.
                entries.getClass();
                return (ColorScheme[]) entries.toArray(colorSchemeArr);
            case 11:
                // Unlike kind 0, this turns the global sync switch on before requesting a sync; on
                // Android this call needs the permission to write sync settings.
                ContentResolver.setMasterSyncAutomatically(true);
                CalendarSync.requestSync();
                return unit;
        }
        return unit;
    }
}
