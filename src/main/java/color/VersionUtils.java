/*
 * Whether the system offers its wallpaper-based colours (Android 12 and later): the dynamic theme
 * and the widgets' system colours depend on it.
 */
package color;

import android.os.Build;

import com.google.android.material.color.DynamicColors;

public final class VersionUtils {

    /** The theme attribute holding the dynamic-colour overlay style. */
    public static final int[] DYNAMIC_THEME_ATTRS = {com.google.android.material.R.attr.dynamicColorThemeOverlay};

    private VersionUtils() {
    }

    public static boolean isDynamicColorAvailable() {
        return DynamicColors.isDynamicColorAvailable();
    }

    /** System colours exist from API 31. */
    public static boolean supportsSystemColors() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isSupported() {
        return supportsSystemColors();
    }
}
