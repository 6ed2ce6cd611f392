/*
 * Window helpers: apply hides the soft keyboard through the window's insets controller before a
 * screen closes, so that it is gone before the posted finish runs; applyToWindow gives a shown
 * dialog's window the full width, which dialogs before API 31 don't take by themselves.
 */
package display;

import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class DisplayCornerUtils {

    public static void apply(Window window) {
        WindowCompat.getInsetsController(window, window.getDecorView())
                .hide(WindowInsetsCompat.Type.ime());
    }

    public static void applyToWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private DisplayCornerUtils() {
    }
}
