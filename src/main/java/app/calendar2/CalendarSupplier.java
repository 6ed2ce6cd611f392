/*
 * Zero-argument callback whose action on a CalendarScreen is picked by the self index given at
 * construction. 0 returns whether the light theme is on, 1 switches calendar mode and hides the
 * sheet, 2 and 3 open the add-event screen, and any other value builds the month pager view.
 */
package app.calendar2;

import app.config.FlagValue;

import android.content.Context;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.milara.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import ir.milara.ui.calendar.CalendarScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u4.Intrinsics;

import app.calendar.pager.MonthPagerView;
import app.calendar4.CalendarUtils;

public final class CalendarSupplier implements Function0 {

    public final int self;
    public final CalendarScreen screen;

    public CalendarSupplier(CalendarScreen screen, int self) {

        this.self = self;
        this.screen = screen;

    }

    @Override
    public final Object invoke() {

        switch (self) {

            case 0:

                Context appContext = screen.getAppContext();

                return FlagValue.isLightTheme(appContext);
            case 1:
                // Sets calendarMode to 1, then asks the sheet for state 5. A null
                // bottomSheetBehavior is reported as an uninitialized-property error instead.
                screen.calendarMode = 1;
                BottomSheetBehavior bottomSheetBehavior = screen.bottomSheetBehavior;

                if (bottomSheetBehavior != null) {

                    bottomSheetBehavior.setState(5);

                    return Unit.INSTANCE;

                }

                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            case 2:
                // While the sheet state is 1 the long press is ignored. Otherwise the
                // all_day_shortcut counter is incremented and the event logged before the
                // add-event screen opens.
                if (((Number) screen.getViewModel().bottomSheetState.getValue()).intValue() == 1) {

                    return Unit.INSTANCE;

                }

                Context context = screen.getAppContext();
                FirebaseAnalytics analytics = CalendarUtils.getAnalytics(context);

                Context context2 = screen.getAppContext();

                CalendarUtils.incrementCounter(CalendarUtils.getPreferences(context2), "all_day_shortcut");
                CalendarUtils.logEvent(analytics, "long_press_for_all_day", null);
                // Cases 2 and 3 open the add-event screen with identical arguments (zeros and 15);
                // only case 2 counts and logs the shortcut.
                CalendarScreen.openAddEventScreen(screen, 0, 0, 0L, 15);

                return Unit.INSTANCE;
            case 3:
                CalendarScreen.openAddEventScreen(screen, 0, 0, 0L, 15);

                return Unit.INSTANCE;
            default:
                View view = new MonthPagerView(screen.getAppContext());
                // The fixed id lets the framework find this view again, for example to restore its
                // saved state.
                view.setId(R.id.cal_month_pager);

                return view;

        }

    }
}
