/*
 * Hands a screen's result under a request key to whoever listens for it: the (fragment, key,
 * bundle) call is androidx.fragment's setFragmentResult on the screen's parent fragment manager,
 * so a listener of that key there (the calendar's "OverviewScreen Skip") runs once it is started.
 */
package analytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class EventLogger {

    /** Only static members. */
    private EventLogger() {
    }

    public static void logEvent(Fragment screen, String name, Bundle params) {
        screen.getParentFragmentManager().setFragmentResult(name, params);
    }
}
