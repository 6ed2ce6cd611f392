/*
 * Window helpers. matchActivity sets up a dialog's window over an activity: whether the content
 * fits inside the system bars, and the same light or dark status and navigation bar icons as the
 * activity, so the dialog matches the screen under it.
 */
package m2;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class DialogWindows {

    /** Only static members. */
    private DialogWindows() {
    }

    public static void matchActivity(Activity activity, Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        Window activityWindow = activity.getWindow();
        WindowInsetsControllerCompat activityBars = WindowCompat.getInsetsController(activityWindow, activityWindow.getDecorView());
        WindowInsetsControllerCompat dialogBars = WindowCompat.getInsetsController(window, window.getDecorView());
        dialogBars.setAppearanceLightStatusBars(activityBars.isAppearanceLightStatusBars());
        dialogBars.setAppearanceLightNavigationBars(activityBars.isAppearanceLightNavigationBars());
    }
}
