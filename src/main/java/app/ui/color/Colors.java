/*
 * Colour helpers of the day timeline and its event cards: a colour at a fraction of its opacity,
 * and the black or white that reads best on a colour.
 */
package app.ui.color;

import colors.ColorUtils;

public final class Colors {

    private Colors() {
    }

    public static int withAlpha(int color, float fraction) {
        return ColorUtils.fade(color, fraction);
    }

    /** White on dark colours, black on light ones (luminance above one half). */
    public static int contrastColor(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color | 0xFF000000) > 0.5 ? 0xFF000000 : 0xFFFFFFFF;
    }
}
