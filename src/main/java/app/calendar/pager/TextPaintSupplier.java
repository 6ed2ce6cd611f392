/*
 * Supplies, on each get() call, either a newly built text Paint (kind 0) or an int color picked
 * from the day style's state (any other kind), so callers must cast the result according to the
 * kind they passed in.
 */
package app.calendar.pager;

import android.content.Context;
import android.graphics.Paint;

import com.google.android.gms.internal.measurement.C1_2;

import kotlin.jvm.functions.Function0;

public final class TextPaintSupplier implements Function0 {
    public final DayStyle style;
    public final Context context;
    public final int kind;

    public TextPaintSupplier(DayStyle style, Context context, int kind) {
        this.kind = kind;
        this.style = style;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG; setAlpha(255) after setColor makes the text
                // fully opaque whatever alpha the color had.
                Paint paint = new Paint(1);
                DayStyle style = this.style;
                paint.setTextSize(style.getTextSize());
                paint.setTypeface(style.typeface);
                paint.setFakeBoldText(true);
                paint.setLetterSpacing(0.01F);
                paint.setColor(C1_2.F(2130903298, this.context));
                paint.setAlpha(255);
                DayStyle style2 = this.style;
                // This runs last, so any paint property the style sets wins over the defaults
                // above.
                style2.applyTo(paint);
                return paint;
            }
            default: {
                DayStyle style = this.style;
                boolean active = style.isActive();
                Context context = this.context;
                // The error color is used only when isActive() and the lazily computed flag are
                // both true.
                return active && ((Boolean)style.activeLazy.getValue()).booleanValue()
                        ? C1_2.F(android.R.attr.colorError, context)
                        : C1_2.F(2130903366, context);
            }
        }
    }
}
