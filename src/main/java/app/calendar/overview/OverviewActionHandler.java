/*
 * One callback class serves four actions of the overview screen, chosen by type when it is built.
 * Each branch casts the incoming argument to the type it expects, MonthOverviewItem or JulianDay,
 * so a handler must only be wired to a source that delivers that type. The branches read and write
 * the screen's monthState, binding and monthAdapter, and they navigate through the screen's
 * navigation controller. Every branch returns Unit.
 */
package app.calendar.overview;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.C1_2;

import analytics.EventLogger;
import app.calendar.JulianDay;
import app.calendar.pager.MonthPagerView;
import app.calendar4.CalendarUtils;
import bindings.OverviewBinding;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import u4.Intrinsics;

import ir.milara.R;
import ir.milara.ui.calendar.overview.OverviewScreen;

public final class OverviewActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 logs and pops back, 1 handles a day selection, 2 opens an
     * item's event, and any other value opens the event screen with event_id -1 at the item's day.
     */
    public final int type;
    public final OverviewScreen screen;

    public OverviewActionHandler(OverviewScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    /** Moves the overview's month pager to the month of day, with or without animation. */
    public static void scrollToMonth(MonthPagerView pagerView, JulianDay day, boolean animate) {
        pagerView.setup(animate, day);
    }

    @Override // functions.EventCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                MonthOverviewItem monthOverviewItem = (MonthOverviewItem) obj;
                OverviewScreen overviewScreen = this.screen;
                CalendarUtils.logSwitchView(CalendarUtils.getAnalytics(overviewScreen.requireContext()), overviewScreen.requireContext(), true);
                // The fragment result carries the item's jdn under the key "jdn", and it is set
                // before the screen leaves the back stack.
                EventLogger.logEvent(overviewScreen, "OverviewScreen Skip", BundleKt.bundleOf(new Pair[]{new Pair("jdn", monthOverviewItem.jdn)}));
                NavHostFragment.findNavController(overviewScreen).popBackStack();
                break;
            case 1:
                long longValue = ((JulianDay) obj).jdn;
                OverviewScreen overviewScreen2 = this.screen;
                JulianDay julianDay = overviewScreen2.monthState;
                // Acts only when the day really changed. A null monthState counts as a change,
                // while selecting the same day twice does nothing, which avoids a redundant header
                // update and scroll.
                if (julianDay == null || (true ^ JulianDay.isSameDay(julianDay.jdn, longValue))) {
                    overviewScreen2.monthState = new JulianDay(longValue);
                    OverviewBinding calendarEvent = overviewScreen2.binding;
                    // binding must still be set here; the check fails if the view is gone.
                    Intrinsics.checkNotNull(calendarEvent);
                    overviewScreen2.setHeaderDate(calendarEvent, longValue);
                    MonthOverviewDecoration monthOverviewDecoration = overviewScreen2.monthAdapter;
                    if (monthOverviewDecoration != null) {
                        // The scroll runs in the screen's lifecycle scope, so it ends with the
                        // screen. Without a monthAdapter the header still updates, but no scroll
                        // happens.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(overviewScreen2), null, null, new ScrollToTodayCoroutine(monthOverviewDecoration, longValue, overviewScreen2, null), 3);
                    }
                }
                return unit;
            case 2:
                MonthOverviewItem monthOverviewItem2 = (MonthOverviewItem) obj;
                Integer num = monthOverviewItem2.id;
                // Continues when the item has an id, or when it has no id but its color is exactly
                // 0. An item with no id and a null or nonzero color returns without navigating.
                if (num == null) {
                    Integer num2 = monthOverviewItem2.color;
                    if (num2 == null || num2.intValue() != 0) {
                        return unit;
                    }
                }
                long j = monthOverviewItem2.jdn;
                Integer num3 = monthOverviewItem2.id;
                // For example, id 42 gives event_id 42, and a null id with color 0 gives -1.
                long intValue = num3 != null ? num3.intValue() : -1L;
                OverviewScreen overviewScreen3 = this.screen;
                C1_2.s(overviewScreen3);
                NavController e = NavHostFragment.findNavController(overviewScreen3);
                Bundle bundle2 = new Bundle();
                bundle2.putLong("jdn", j);
                bundle2.putInt("start", -1);
                bundle2.putInt("end", -1);
                bundle2.putLong("event_id", intValue);
                e.navigate(R.id.screen_event, bundle2, null);
                break;
            default:
                long j2 = ((MonthOverviewItem) obj).jdn;
                OverviewScreen overviewScreen4 = this.screen;
                C1_2.s(overviewScreen4);
                NavController e2 = NavHostFragment.findNavController(overviewScreen4);
                Bundle bundle3 = new Bundle();
                bundle3.putLong("jdn", j2);
                bundle3.putInt("start", -1);
                bundle3.putInt("end", -1);
                bundle3.putLong("event_id", -1L);
                e2.navigate(R.id.screen_event, bundle3, null);
                break;
        }
        return unit;
    }
}
