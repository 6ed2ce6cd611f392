/*
 * Returns one value from a() for each call, picked by the kind fixed at construction. Several
 * kinds only run a side effect, or nothing, and return the shared unit value. The others build a
 * new object on every call: a CalendarSnapHelper, today's day number paired with a calendar type,
 * a ColorScheme array, a c0_2, or a builder result. Nothing is cached, and kinds 0 and 11 request
 * a sync each time they run.
 */
package handlers;

import C4.TodayCache;

import E.ConversionUtils;

import K3.CalendarType;
import K3.EditTextClickListener;

import M3.CalendarConstants;

import P3.PaletteSelectorView;

import Q3.BaseCalendarLayout;

import R3.CalendarSnapHelper;

import U3.MonthPagerView;

import Y0.DragState;

import android.content.ContentResolver;

import androidx.lifecycle.c0_2;

import app.theme.ColorScheme;

import app.calendar4.DateUtils;

import g4.n_2;

import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.calendarpager.DayPager;
import ir.milara.ui.calendar.calendarpager.MonthNamePager;

import java.util.Date;

public final class StartupTask implements t4.a_2 {
    /**
     * Chooses the branch of a(); any value outside 0 to 12 falls through to the default builder
     * branch.
     */
    public final int kind;

    public StartupTask(int i) {
        this.kind = i;
    }

    @Override // t4.a_2
    public final Object a() {
        int i = this.kind;
        n_2 unit = n_2.a;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_VALUE;
                DragState.requestSync();
                return unit;
            case 1:
                int i3 = PaletteSelectorView.defaultIndex;
                return unit;
            case 2:
                return unit;
            case 3:
                int i5 = BaseCalendarLayout.defaultMode;
                return unit;
            case 4:
                // Kind 4 leaves snapLastItem at its initial value; only kind 6 sets it to true
                // after construction.
                return new CalendarSnapHelper(48);
            case 5:
                int i6 = DayPager.DEFAULT_VALUE;
                return unit;
            case 6:
                int i7 = MonthNamePager.ZERO_VALUE;
                CalendarSnapHelper calendarSnapHelper = new CalendarSnapHelper(8388611);
                calendarSnapHelper.snapLastItem = true;
                return calendarSnapHelper;
            case 7:
                int i8 = MonthNamePager.ZERO_VALUE;
                return unit;
            case 8:
                int i9 = MonthNamePager.ZERO_VALUE;
                Date date = new Date();
                TodayCache todayCache = DateUtils.todayCache;
                long dayNumber = ConversionUtils.toDayNumber(date);
                CalendarType calendarType = (CalendarType) h4.j_2.d0(0, CalendarConstants.calendarTypes);
                // Falls back to SHAMSI when the lookup at index 0 of
                // CalendarConstants.calendarTypes yields null, so EditTextClickListener.of never
                // receives a null type.
                if (calendarType == null) {
                    calendarType = CalendarType.SHAMSI;
                }
                return EditTextClickListener.of(dayNumber, calendarType);
            case 9:
                int i10 = MonthPagerView.INITIAL_INDEX;
                return unit;
            case 10:
                n4.b_2 entries = ColorScheme.ENTRIES;
                ColorScheme[] colorSchemeArr = new ColorScheme[0];
                // getClass() throws NullPointerException when ENTRIES is null, before the array
                // conversion runs; the empty array only supplies the element type.
                entries.getClass();
                return (ColorScheme[]) u4.g_2.n(entries, colorSchemeArr);
            case 11:
                // Unlike kind 0, this turns the global sync switch on before requesting a sync; on
                // Android this call needs the permission to write sync settings.
                ContentResolver.setMasterSyncAutomatically(true);
                DragState.requestSync();
                return unit;
            case 12:
                return new c0_2();
            default:
                P0.h builder = new P0.h(2);
                builder.a(u4.n_2.a(q0.b_2.class), new n0.b_2(10));
                return builder.c();
        }
    }
}
