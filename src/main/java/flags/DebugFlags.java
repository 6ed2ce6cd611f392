/*
 * Platform switches the app reads as flags: which window-inset APIs the running system has, and
 * whether the date notification is on before the user chose (systems that ask for the
 * notification permission start with it off).
 */
package flags;

import android.os.Build;

public final class DebugFlags {

    /** WindowInsetsController and inset animations exist from API 30. */
    public static final boolean useInsetsController = Build.VERSION.SDK_INT >= 30;
    public static final boolean enabled = useInsetsController;
    public static final boolean ENABLED = useInsetsController;
    /** From API 35 windows are edge to edge, so the fragment container takes the insets itself. */
    public static final boolean applyContainerInsets = Build.VERSION.SDK_INT >= 35;
    /** Dialog windows need their width set by hand before API 31's dialog layout. */
    public static final boolean needsWindowFix = Build.VERSION.SDK_INT < 31;
    /** Before API 33 no permission is needed to notify, so the date notification starts on. */
    public static final boolean defaultNotifyDate = Build.VERSION.SDK_INT < 33;

    private DebugFlags() {
    }
}
