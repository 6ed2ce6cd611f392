/*
 * Back callback that disables itself on the first back press it handles, so later presses go
 * elsewhere.
 */
package app.calendar2;

import androidx.activity.OnBackPressedCallback;

public final class CollapseBackCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        setEnabled(false);
    }

    public CollapseBackCallback(boolean enabled) {
        super(enabled);
    }
}
