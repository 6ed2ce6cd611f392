/*
 * Builds the Paint for one kind of day text, chosen by type, from the size, typeface and colors of
 * the owning DayStyle. Every kind is anti-aliased (flag 1) and centre-aligned. Types 0 to 3 use
 * the main text size, and type 4 and above use the secondary size. The color and the DayStyle call
 * that finishes the paint differ by type. Each get() returns a new Paint.
 */
package app.calendar.pager;

import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import com.google.android.gms.internal.measurement.C1_2;
import kotlin.jvm.functions.Function0;

public final class PaintFactory implements Function0 {
    public final DayStyle owner;

    public PaintFactory(DayStyle dayStyle, int type) {
        this.type = type;
        this.owner = dayStyle;
    }

    public final int type;

    @Override
    public final Object invoke() {
        // Any type above 5 reaches default, which uses the primary color and secondary size with
        // no applyDefaultStyle or applyAccentStyle call afterwards.
        switch (this.type) {
            case 0:
                Paint paint = new Paint(1);
                paint.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle = this.owner;
                paint.setTextSize(dayStyle.textSize());
                paint.setTypeface(dayStyle.typeface);
                paint.setColor(dayStyle.textColor());
                // applyDefaultStyle runs last, after size, typeface and color are set, so anything
                // it changes wins over the values above.
                dayStyle.applyDefaultStyle(paint);
                return paint;
            case 1:
                Paint paint2 = new Paint(1);
                paint2.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle2 = this.owner;
                paint2.setTextSize(dayStyle2.textSize());
                paint2.setTypeface(dayStyle2.typeface);
                // accentColor is read through getValue each time a Paint is built and unboxed
                // through Number, so it must hold a numeric color.
                paint2.setColor(((Number) dayStyle2.accentColor.getValue()).intValue());
                // The accent kinds (1 and 4) finish with applyAccentStyle instead of
                // applyDefaultStyle.
                dayStyle2.applyAccentStyle(paint2);
                return paint2;
            case 2:
                Paint paint3 = new Paint(1);
                paint3.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle3 = this.owner;
                paint3.setTextSize(dayStyle3.textSize());
                paint3.setTypeface(dayStyle3.typeface);
                // The primary color gets a new alpha: the int cast of C1_2.x called with 0.7f,
                // 0.0f and 255.0f.
                paint3.setColor(ColorUtils.setAlphaComponent(dayStyle3.primaryColor, (int) C1_2.x(0.7f, 0.0f, 255.0f)));
                dayStyle3.applyDefaultStyle(paint3);
                return paint3;
            case 3:
                Paint paint4 = new Paint(1);
                paint4.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle4 = this.owner;
                paint4.setTextSize(dayStyle4.textSize());
                paint4.setTypeface(dayStyle4.typeface);
                // Main-size text in the owner's highlight color with the default style.
                paint4.setColor(dayStyle4.highlightColor);
                dayStyle4.applyDefaultStyle(paint4);
                return paint4;
            case 4:
                Paint paint5 = new Paint(1);
                paint5.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle5 = this.owner;
                // From here on the kinds use secondaryTextSize instead of textSize.
                paint5.setTextSize(dayStyle5.secondaryTextSize());
                paint5.setTypeface(dayStyle5.typeface);
                paint5.setColor(((Number) dayStyle5.accentColor.getValue()).intValue());
                dayStyle5.applyAccentStyle(paint5);
                return paint5;
            case 5:
                Paint paint6 = new Paint(1);
                paint6.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle6 = this.owner;
                paint6.setTextSize(dayStyle6.secondaryTextSize());
                paint6.setTypeface(dayStyle6.typeface);
                // Secondary-size text in the owner's secondary color with the default style.
                paint6.setColor(dayStyle6.secondaryColor);
                dayStyle6.applyDefaultStyle(paint6);
                return paint6;
            default:
                Paint paint7 = new Paint(1);
                paint7.setTextAlign(Paint.Align.CENTER);
                DayStyle dayStyle7 = this.owner;
                paint7.setTextSize(dayStyle7.secondaryTextSize());
                paint7.setTypeface(dayStyle7.typeface);
                // Unlike every other kind, no style call follows, so this paint keeps exactly the
                // settings above.
                paint7.setColor(dayStyle7.primaryColor);
                return paint7;
        }
    }
}
