/*
 * Window and message bar helpers of the main activity: edge-to-edge drawing, and the message bar
 * laid out in the app language's direction, as the activity's own layout is.
 */
package uiutils;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import com.google.android.material.snackbar.Snackbar;

import globals.CalendarConstants;

public final class MathUtils {

    public static void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** A right-to-left app language lays the bar out right to left; otherwise the locale decides. */
    public static void applyStyle(Snackbar bar) {
        bar.getView().setLayoutDirection(
                CalendarConstants.language.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LOCALE);
    }
}
