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

import app.calendar.CalendarType;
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
            case 12:
                return new c0_2();
            default:
                P0.h builder = new P0.h(2);
                builder.a(u4.n_2.a(q0.b_2.class), new n0.b_2(10));
                return builder.c();
        }
    }
}
