/*
 * Helpers the services and the feedback dialog share: logging a handled exception as a warning.
 */
package E;

import android.util.Log;

public final class DateUtils {

    private DateUtils() {
    }

    /** Logs a handled exception as a warning under tag (the callers pass the same throwable twice). */
    public static void logWarning(String tag, String message, Throwable error, Throwable report) {
        Log.w(tag, message, error);
    }
}
