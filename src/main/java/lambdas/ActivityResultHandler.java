/*
 * The calendar screen's answer to its calendar permission request (kind 11): whatever was granted,
 * the app's permission handling runs as it does for the activity's own request, with the screen's
 * navigation controller.
 */
package lambdas;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Map;

import app.calendar4.DateUtils;
import ir.milara.ui.calendar.CalendarScreen;

public final class ActivityResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    /** Which caller built it; 11 is the calendar screen. */
    public final int kind;
    public final CalendarScreen screen;

    public ActivityResultHandler(int kind, CalendarScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        DateUtils.onCalendarPermissionResult(this.screen.requireActivity(), NavHostFragment.findNavController(this.screen));
    }
}
