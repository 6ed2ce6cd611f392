/*
 * The shapes of the app's icon and mini widget, stored by name under the "IconShape" preference;
 * ConfigValue.getIconShape reads it back, defaulting by the device maker.
 */
package icons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IconShape {
    CIRCLE,
    SQUARE,
    SQUIRCLE;

    public static final EnumEntries<IconShape> ENTRIES = EnumEntriesKt.enumEntries(values());
}
