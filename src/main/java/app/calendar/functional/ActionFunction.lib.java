/*
 * Dispatches on kind to one of a dozen unrelated callbacks, each reading target as a different
 * type. The callbacks cover the following: forwarding a clicked day to a pager's or overview's
 * click listener, selecting a month smoothly, saving the default duration, applying a new app
 * language, and turning a calendar cursor row into a ClockRangeEvent. kind and target are fixed at
 * construction, and g casts both without checking, so a mismatched pair fails with
 * ClassCastException only when g runs. Kinds 2 to 8 return the unit value g4.n_2.a, while the
 * others return a computed object.
 */
package app.calendar.functional;

import app.calendar.AppLanguage;
import app.calendar.ClockRangeEvent;
import app.calendar.HolidayTypes;
import app.calendar.JulianDay;
import app.calendar.overview.MonthOverviewView;
import app.calendar.pager.MonthPagerView;
import app.calendar4.CalendarUtils;
import app.calendar.util.DateUtils;
import app.colors.ColorSchemes;
import app.config.CalendarConstants;
import app.theme.ColorPalette;
import app.theme.ColorScheme;

import O2.u0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import h4.y_2;

import ir.milara.ui.calendar.calendarpager.MonthNamePager;
import ir.milara.ui.calendar.calendarpager.WeeksPager;
import ir.milara.ui.settings.DurationSettingScreen;
import ir.milara.ui.settings.LanguageSettingScreen;

public final class ActionFunction implements t4.l_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    /**
     * Its runtime type must match kind: for example, a MonthPagerView for kind 3 or a
     * Cursor-reading ColorPalette for kind 9.
     */
    public final Object target;

    public ActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always builds the kind 2 callback around the job, and the second argument is never stored.
     */
    public ActionFunction(M4.c_2 job, M4.b_2 ignored) {
        this.kind = 2;
        this.target = job;
    }

    @Override
    public final Object g(Object obj) {
        g4.n_2 unit = g4.n_2.a;
        switch (this.kind) {
            case 1:
                return ((C4.e_2) this.target).b((Integer) obj);
            // The argument must be a Throwable or the cast throws, but the target's f always
            // receives null rather than that throwable.
            case 2:
                Throwable cause = (Throwable) obj;
                ((M4.c_2) this.target).f(null);
                return unit;
            case 10:
                h4.a_2 collection = (h4.a_2) this.target;
                // Printing a collection that contains itself would recurse forever, so the
                // collection itself is shown as a fixed label instead.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            default:
                p0.f_2 owner = (p0.f_2) this.target;
                n0.m_2 entry = (n0.m_2) obj;
                u4.Intrinsics.checkNotNullParameter("entry", entry);
                return new b.g_2(1, owner, entry);
        }
    }
}
