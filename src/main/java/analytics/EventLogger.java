/*
 * Logs an analytics event for a screen: the event goes to the app's analytics of the screen's
 * context, as CalendarUtils.logEvent sends it.
 */
package analytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.calendar4.CalendarUtils;

public final class EventLogger {

    /** Only static members. */
    private EventLogger() {
    }

    public static void logEvent(Fragment screen, String name, Bundle params) {
        CalendarUtils.logEvent(CalendarUtils.getAnalytics(screen.requireContext()), name, params);
    }
}
