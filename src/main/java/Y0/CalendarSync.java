/*
 * Asks the system to sync the device calendars of every account now, as the calendar screen's
 * sync actions do before they reload events.
 */
package Y0;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.CalendarContract;

public final class CalendarSync {

    private CalendarSync() {
    }

    /** Requests a manual, expedited sync of the calendar provider for all accounts. */
    public static void requestSync() {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(null, CalendarContract.AUTHORITY, extras);
    }
}
