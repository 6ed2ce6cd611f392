/*
 * The settings list's listener for opening a nested preference screen. The list is built flat in
 * code and holds no nested screen, so there is nothing to open.
 */
package handlers;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

public final class NavigationHandler implements PreferenceManager.OnNavigateToScreenListener {
    /** Which caller built it; 2 is the settings list. */
    public final int kind;
    public final boolean flag;

    public NavigationHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onNavigateToScreen(PreferenceScreen preferenceScreen) {
    }
}
