package app.calendar2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.milara.R;
import ir.milara.ui.MainActivity;
import ir.milara.ui.calendar.CalendarScreen;

import databinding.CalendarBinding;
import app.calendar4.CalendarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import u4.Intrinsics;

/**
 * Two-argument callbacks with the meaning chosen by self. 0 opens the add-event screen for a year
 * and month. 1 handles the add-event result bundle: it logs whether an event was created, then
 * shows a survey or a one-time tip. Other values handle a go-to-day result: they clear the pending
 * date and event, select the day, post sheet state 4 and may show a survey.
 */
public final class CalendarResultFunction implements Function2 {

    public final int self;
    public final CalendarScreen screen;

    public CalendarResultFunction(CalendarScreen screen, int self) {

        this.self = self;
        this.screen = screen;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        long jdn;

        switch (self) {

            case 0:

                int year = (Integer) p1;
                int month = (Integer) p2;

                // Year and month are passed with a zero day number and final argument 12.
                CalendarScreen.openAddEventScreen(screen, year, month, 0L, 12);

                return Unit.INSTANCE;

            case 1:

                String key = (String) p1;
                BaseBundle bundle = (Bundle) p2;

                Intrinsics.checkNotNullParameter("<unused var>", key);
                Intrinsics.checkNotNullParameter("bundle", bundle);

                // A missing or non-positive event id becomes null, meaning no event was created.
                // That null drives both the analytics flag and whether a tip is shown.
                long eventId = bundle.getLong("event", 0L);

                Long eventIdOrNull = eventId;

                if (eventId <= 0L) {

                    eventIdOrNull = null;

                }

                jdn = bundle.getLong("jdn", 0L);

                boolean allDay = bundle.getBoolean("allDay", false);
                CalendarScreen calendarScreen = screen;
                Context context = calendarScreen.getContext();

                // Analytics logging is skipped when getContext returns null.
                if (context != null) {

                    FirebaseAnalytics analytics = CalendarUtils.getAnalytics(context);

                    boolean hasEventId = eventIdOrNull != null;

                    Bundle params = new Bundle();

                    params.putBoolean("event_created", hasEventId);
                    CalendarUtils.logEvent(analytics, "event_creation_result", params);

                }

                Context supportContext = calendarScreen.getAppContext();
                // A shown survey takes priority, so no tip follows it for this result.
                boolean surveiShown = calendarScreen.showSurveyIfNeeded(supportContext);

                // Show a one-time tip after an event was created
                if (!surveiShown && eventIdOrNull != null) {

                    if (allDay) {

                        supportContext = calendarScreen.requireActivity();

                        // The all-day tip needs all three: never shown before, an all_day_shortcut
                        // count of 0 or less, and a retention_day_count of at least 3. Example: a
                        // user on day 2 sees nothing now but can see it on a later result.
                        if (!CalendarUtils.getPreferences(supportContext).getBoolean("addAllDayEventTipPromotedOnce", false) && CalendarUtils.getPreferences(supportContext).getInt("all_day_shortcut", 0) <= 0 && CalendarUtils.getPreferences(supportContext).getInt("retention_day_count", 0) >= 3) {

                            SharedPreferences.Editor editor = CalendarUtils.getPreferences(supportContext).edit();

                            // The once flag is written before the snackbar, so the tip is never
                            // offered twice even if showing it fails.
                            editor.putBoolean("addAllDayEventTipPromotedOnce", true);
                            editor.apply();
                            // The cast requires the activity to be a MainActivity; any other
                            // activity throws ClassCastException.
                            MainActivity.showMessageSnackbarWithDefaults$default((MainActivity) supportContext, R.string.add_allday_event_tip_headline, R.string.add_allday_event_tip_text, null, R.string.basic_OK, null, 16);

                        }

                    } else {

                        supportContext = calendarScreen.requireActivity();

                        // Events that are not all-day get the drag tip instead, guarded only by
                        // its own once flag.
                        if (!CalendarUtils.getPreferences(supportContext).getBoolean("dragTipPromotedOnce", false)) {

                            SharedPreferences.Editor editor = CalendarUtils.getPreferences(supportContext).edit();

                            editor.putBoolean("dragTipPromotedOnce", true);
                            editor.apply();
                            MainActivity.showMessageSnackbarWithDefaults$default((MainActivity) supportContext, R.string.drag_event_tip_headline, R.string.drag_event_tip_text, null, R.string.basic_OK, null, 16);

                        }

                    }

                }

                return Unit.INSTANCE;

            default:

                key = (String) p1;
                bundle = (Bundle) p2;

                Intrinsics.checkNotNullParameter("<unused var>", key);
                Intrinsics.checkNotNullParameter("bundle", bundle);

                // No default is given, so a missing key reads as 0.
                jdn = bundle.getLong("jdn");

                screen.getSharedState().pendingDate = null;
                screen.getSharedState().pendingEvent = null;

                // The pending date and event are cleared before the day is selected.
                screen.getViewModel().selectDate(jdn);

                CalendarBinding binding = screen.binding;

                // Throws when the binding is null, so this callback needs the screen's view to
                // exist. It then posts CalendarRunnable variant 0, which sets sheet state 4 after
                // the current message.
                Intrinsics.checkNotNull(binding);

                ((CoordinatorLayout) binding.coordinatorLayout).post(new CalendarRunnable(screen, 0));

                screen.showSurveyIfNeeded(screen.getAppContext());

                return Unit.INSTANCE;

        }

    }
}
