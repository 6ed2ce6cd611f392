/*
 * Maps the calendar provider's colour ids to ColorScheme values, lists the default colours, and
 * picks the icon shape from the "IconShape" preference or the device maker. The library code
 * merged into this class (flag readers, retry and stack-trace hooks, the calendar item style)
 * stands apart in ConfigValue.lib.java.
 */
package app.config;

import android.content.Context;
import android.os.Build;

import icons.IconShape;
import kotlin.enums.EnumEntries;
import kotlin.collections.SetsKt;
import app.calendar4.CalendarUtils;
import u4.Intrinsics;
import app.theme.ColorScheme;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ConfigValue {
    /**
     * Maps ids through a fixed table in which several ids share a scheme: 3 and 21 give Tomato, 4
     * to 6 Tangerine, 11 and 12 Banana, 8 to 10 Basil, 7 and 13 Sage, 14 and 15 Peacock, 16
     * Blueberry, 17 Lavender, 18, 23 and 24 Grape, 2 and 22 Flamingo, and 1, 19 and 20 Graphite.
     * Null, or any id outside 1 to 24, returns null.
     */
    public static ColorScheme fromColorId(Integer num) {
        if (num != null && num.intValue() == 3) {
            return ColorScheme.Tomato;
        }
        if (num != null && num.intValue() == 21) {
            return ColorScheme.Tomato;
        }
        if (num != null && num.intValue() == 4) {
            return ColorScheme.Tangerine;
        }
        if (num != null && num.intValue() == 5) {
            return ColorScheme.Tangerine;
        }
        if (num != null && num.intValue() == 6) {
            return ColorScheme.Tangerine;
        }
        if (num != null && num.intValue() == 12) {
            return ColorScheme.Banana;
        }
        if (num != null && num.intValue() == 11) {
            return ColorScheme.Banana;
        }
        if (num != null && num.intValue() == 8) {
            return ColorScheme.Basil;
        }
        if (num != null && num.intValue() == 10) {
            return ColorScheme.Basil;
        }
        if (num != null && num.intValue() == 9) {
            return ColorScheme.Basil;
        }
        if (num != null && num.intValue() == 13) {
            return ColorScheme.Sage;
        }
        if (num != null && num.intValue() == 7) {
            return ColorScheme.Sage;
        }
        if (num != null && num.intValue() == 14) {
            return ColorScheme.Peacock;
        }
        if (num != null && num.intValue() == 15) {
            return ColorScheme.Peacock;
        }
        if (num != null && num.intValue() == 16) {
            return ColorScheme.Blueberry;
        }
        if (num != null && num.intValue() == 17) {
            return ColorScheme.Lavender;
        }
        if (num != null && num.intValue() == 23) {
            return ColorScheme.Grape;
        }
        if (num != null && num.intValue() == 18) {
            return ColorScheme.Grape;
        }
        if (num != null && num.intValue() == 24) {
            return ColorScheme.Grape;
        }
        if (num != null && num.intValue() == 2) {
            return ColorScheme.Flamingo;
        }
        if (num != null && num.intValue() == 22) {
            return ColorScheme.Flamingo;
        }
        if (num != null && num.intValue() == 19) {
            return ColorScheme.Graphite;
        }
        if (num != null && num.intValue() == 1) {
            return ColorScheme.Graphite;
        }
        // The last test is inverted, so null and every id not matched above return null, and only
        // 20 reaches Graphite.
        if (num == null || num.intValue() != 20) {
            return null;
        }
        return ColorScheme.Graphite;
    }

    /**
     * Unlike fromColorId, this compares the id with each scheme's single colorId field, scanning
     * LAZY_VALUES in order and returning the first hit. At most one id can therefore match a given
     * scheme, and null or an unmatched id gives null.
     */
    public static ColorScheme findColorByValue(Integer num) {
        if (num != null) {
            for (ColorScheme colorScheme : (ColorScheme[]) ColorScheme.LAZY_VALUES.getValue()) {
                if (colorScheme.colorId == num.intValue()) {
                    return colorScheme;
                }
            }
        }
        return null;
    }

    /**
     * Resolves the saved shape by an exact, case-sensitive match against IconShape entry names.
     * With no saved value, the device default's name is used instead. A saved string that names no
     * entry, such as a lowercase "circle", also falls back to getDeviceDefaultShape.
     */
    public static IconShape getIconShape(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        String string = CalendarUtils.getPreferences(context).getString("IconShape", (String) null);
        if (string == null) {
            string = getDeviceDefaultShape().name();
        }
        IconShape iconShape = null;
        EnumEntries entries = IconShape.ENTRIES;
        Iterator multiIterator = entries.iterator();
        while (true) {
            if (!multiIterator.hasNext()) {
                break;
            }
            Object next = multiIterator.next();
            if (Intrinsics.areEqual(((IconShape) next).name(), string)) {
                iconShape = (IconShape) next;
                break;
            }
        }
        IconShape iconShape2 = iconShape;
        if (iconShape2 == null) {
            return getDeviceDefaultShape();
        }
        return iconShape2;
    }

    /**
     * Uses Build.MANUFACTURER lowercased with Locale.ROOT, so the device locale cannot change the
     * letters being compared. Five of the listed makers get CIRCLE and one gets SQUIRCLE; the
     * remaining listed maker and every unlisted one get SQUARE.
     */
    public static IconShape getDeviceDefaultShape() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue("MANUFACTURER", str);
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        // The case labels are hash codes of the lowercased string. Each case re-checks with
        // equals, so a different maker whose hash collides still gets SQUARE.
        switch (lowerCase.hashCode()) {
            case -1320380160:
                return !lowerCase.equals("oneplus") ? IconShape.SQUARE : IconShape.CIRCLE;
            case -1240244679:
                return !lowerCase.equals("google") ? IconShape.SQUARE : IconShape.CIRCLE;
            case -1206476313:
                return !lowerCase.equals("huawei") ? IconShape.SQUARE : IconShape.CIRCLE;
            case -759499589:
                lowerCase.equals("xiaomi");
                return IconShape.SQUARE;
            case 3418016:
                return !lowerCase.equals("oppo") ? IconShape.SQUARE : IconShape.CIRCLE;
            case 3620012:
                return !lowerCase.equals("vivo") ? IconShape.SQUARE : IconShape.CIRCLE;
            case 1864941562:
                return !lowerCase.equals("samsung") ? IconShape.SQUARE : IconShape.SQUIRCLE;
            default:
                return IconShape.SQUARE;
        }
    }

    /**
     * Nine of the eleven schemes that fromColorId can return; Blueberry and Flamingo are left out.
     */
    public static Set getDefaultColors() {
        return SetsKt.setOf(new ColorScheme[]{ColorScheme.Tomato, ColorScheme.Tangerine, ColorScheme.Banana, ColorScheme.Basil, ColorScheme.Sage, ColorScheme.Peacock, ColorScheme.Lavender, ColorScheme.Grape, ColorScheme.Graphite});
    }
}
