/*
 * The event colours the device calendar offers, each with its calendar colour id; ColorPalette
 * gives each a colour per theme, and ConfigValue maps stored colour ids to them.
 */
package app.theme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorScheme {
    Tomato(11),
    Tangerine(6),
    Banana(5),
    Basil(10),
    Sage(2),
    Peacock(7),
    Blueberry(9),
    Lavender(1),
    Grape(3),
    Flamingo(4),
    Graphite(8);

    public static final EnumEntries<ColorScheme> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Lazy<ColorScheme[]> LAZY_VALUES = LazyKt.lazy(ColorScheme::values);
    public static final Object Companion = new Object();

    /** The event colour id the calendar provider stores. */
    public final int colorId;

    ColorScheme(int colorId) {
        this.colorId = colorId;
    }

    /** The scheme of a stored colour id, or null for none or an unknown one. */
    public static ColorScheme fromId(Integer colorId) {
        if (colorId != null) {
            for (ColorScheme scheme : values()) {
                if (scheme.colorId == colorId) {
                    return scheme;
                }
            }
        }
        return null;
    }
}
