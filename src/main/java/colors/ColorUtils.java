/*
 * Colours of the widgets' week-days list: the palette that goes with a theme (Dark for the dark
 * themes, Color for the others) and a colour faded to a fraction of its opacity.
 */
package colors;

import app.calendar.AppSettings;
import app.theme.ColorPalette;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static ColorPalette paletteFor(AppSettings themeMode) {
        return themeMode.dark ? ColorPalette.Dark : ColorPalette.Color;
    }

    /**
     * The colour with its alpha scaled by fraction: 0.16 of an opaque colour gives alpha 41.
     */
    public static int fade(int color, float fraction) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round((color >>> 24) * fraction));
    }
}
