/*
 * Turns a Pair of a plural resource id and a count into text. The count chooses the plural
 * form in Resources.getQuantityString, and after conversion by toDigits with
 * CalendarConstants.DIGITS it also fills the string's format argument. Both switch branches
 * perform identical steps, so mode only selects which copy runs.
 */
package app.calendar;

import android.content.res.Resources;

import app.calendar4.CalendarUtils;
import globals.CalendarConstants;
import android.util.Pair;
import kotlin.jvm.functions.Function1;
import u4.Intrinsics;

public final class QuantityFormatter implements Function1 {

    public final int mode;
    public final Resources resources;

    public QuantityFormatter(Resources resources, int mode) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 takes the first branch; every other value, negatives included, takes default.
        switch (this.mode) {
            case 0:
                Pair $dstr$titleId$count = (Pair) obj;
                Intrinsics.checkNotNullParameter("<destruct>", $dstr$titleId$count);
                // Both parts must be Numbers, first the resource id and second the count. Any
                // other type throws ClassCastException, as does an obj that is not a Pair.
                int titleId = ((Number) $dstr$titleId$count.first).intValue();
                int intValue = ((Number) $dstr$titleId$count.second).intValue();

                Object[] args = { CalendarUtils.toDigits(intValue, CalendarConstants.DIGITS) };

                // The raw intValue picks the plural form, e.g. 1 selects the English "one" form;
                // only the displayed number uses the converted digits.
                String quantityString = this.resources.getQuantityString(titleId, intValue, args);
                Intrinsics.checkNotNullExpressionValue("getQuantityString(...)", quantityString);

                return quantityString;
            default:
                Pair $dstr$titleId2$count2 = (Pair) obj;
                Intrinsics.checkNotNullParameter("<destruct>", $dstr$titleId2$count2);
                int titleId2 = ((Number) $dstr$titleId2$count2.first).intValue();
                int intValue2 = ((Number) $dstr$titleId2$count2.second).intValue();
                Object[] args2 = { CalendarUtils.toDigits(intValue2, CalendarConstants.DIGITS) };

                String quantityString2 = this.resources.getQuantityString(titleId2, intValue2, args2);
                Intrinsics.checkNotNullExpressionValue("getQuantityString(...)", quantityString2);

                return quantityString2;
        }
    }
}
