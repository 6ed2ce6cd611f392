/*
 * Draws a small square date badge for a widget: a week-day label above a large day-of-month
 * number, on a background shaped as a circle, a rounded square or a superellipse. setDate fills
 * the two strings, setTheme chooses colours, sizes and typefaces for the shared paints, and
 * setShape chooses the outline. onDraw reads all of that state on each pass, so setTheme and
 * setShape end with invalidate(), while setDate leaves the redraw to the caller. Palettes never
 * reset the state of another branch implicitly; each one sets its own colours, sizes and typefaces
 * again.
 */
package ir.milara.ui.common;

import app.tasks.ColorStateListCache;

import kotlin.NoWhenBranchMatchedException;

import app.config.FlagValue;

import app.calendar.CalendarType;
import app.calendar.JulianDay;

import globals.CalendarConstants;

import icons.IconShape;
import appearance.ThemeType;
import app.calendar3.EnumSwitchMapping;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;

import core.ValuePair;

import java.util.Locale;

import u4.NullChecks;

import collections.CollectionUtils;

import dates.CivilDate;

import app.calendar4.DateUtils;

public final class WidgetDateMiniView extends View {
    /**
     * Captured once in the constructor; every size here is a dp value times this, so 36 dp becomes
     * 72 px at density 2.
     */
    public final float density;
    /**
     * Paint for the upper label, which setDate fills with the week-day name rather than a month.
     */
    public final TextPaint monthPaint;
    public final TextPaint dayPaint;
    public final Paint backgroundPaint;
    /**
     * Custom typeface kept for later: the constructor uses it for the label in RTL layouts, and
     * the tinted setTheme branch uses it for the day number.
     */
    public final Typeface typeface;
    public ThemeType theme;
    public IconShape shape;
    public String monthText;
    public String dayText;

    public WidgetDateMiniView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is used as a bit mask, not a style: bit 2 drops the attributes, and super
        // always gets 0. The two-argument constructor passes 4, and 4 & 2 is 0, so its attrs are
        // kept.
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        float displayDensity = DateUtils.getDisplayMetrics(context, "getResources(...)").density;
        this.density = displayDensity;
        Typeface customTypeface = CalendarUtils.getCustomTypeface(context);
        this.typeface = customTypeface;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(C1_2.F(2130903298, context));
        // At density 2 the label is 22 px in RTL and 23.2 px otherwise.
        textPaint.setTextSize(isRtl() ? 11.0f * displayDensity : 11.6f * displayDensity);
        Paint.Align align = Paint.Align.CENTER;
        textPaint.setTextAlign(align);
        textPaint.setFakeBoldText(isRtl());
        textPaint.setTypeface(isRtl() ? customTypeface : ColorStateListCache.getFont(2131230721, context));
        this.monthPaint = textPaint;
        TextPaint textPaint2 = new TextPaint();
        textPaint2.setColor(C1_2.F(2130903312, context));
        textPaint2.setTextSize(36.0f * displayDensity);
        textPaint2.setTypeface(ColorStateListCache.getFont(2131230722, context));
        textPaint2.setTextAlign(align);
        this.dayPaint = textPaint2;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        // Setting theme here applies no palette, so the constructor colours stay until setTheme is
        // called.
        this.theme = ThemeType.LIGHT;
        this.shape = IconShape.SQUARE;
        this.dayText = "";
        this.monthText = "";
    }

    /**
     * Passes flag 4, which keeps attrs (see the mask above).
     */
    public WidgetDateMiniView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Size and typeface are restored as well as colours, because the tinted branch of setTheme
     * switches the day paint to 32 dp and the custom typeface.
     */
    public final void applyDarkPalette() {
        int defaultContainer = Color.parseColor("#222222");
        this.backgroundPaint.setColor(defaultContainer);
        TextPaint textPaint = this.dayPaint;
        textPaint.setColor(-1);
        textPaint.setTextSize(this.density * 36.0f);
        Context context = getContext();
        NullChecks.checkValue("getContext(...)", context);
        textPaint.setTypeface(ColorStateListCache.getFont(2131230722, context));
        int defaultTextColor = Color.parseColor("#60A6F6");
        this.monthPaint.setColor(defaultTextColor);
    }

    /**
     * Background is opaque white (-1) and the day number opaque black (-16777216), at the same 36
     * dp size and font as the dark palette.
     */
    public final void applyLightPalette() {
        this.backgroundPaint.setColor(-1);
        TextPaint textPaint = this.dayPaint;
        textPaint.setColor(-16777216);
        textPaint.setTextSize(this.density * 36.0f);
        Context context = getContext();
        NullChecks.checkValue("getContext(...)", context);
        textPaint.setTypeface(ColorStateListCache.getFont(2131230722, context));
        Context context2 = getContext();
        NullChecks.checkValue("getContext(...)", context2);
        int defaultTextColor;
        // Mapped value 1 of the app theme mode selects one label colour resource; every other mode
        // falls to the default.
        switch (EnumSwitchMapping.themeMap[FlagValue.getThemeMode(context2).ordinal()]) {
            case 1:
                defaultTextColor = getContext().getColor(2131034842);
                break;
            default:
                defaultTextColor = getContext().getColor(2131034236);
                break;
        }
        this.monthPaint.setColor(defaultTextColor);
    }

    /**
     * jdn is a Julian day number; no redraw is requested here.
     */
    public final void setDate(long jdn) {
        // The first configured calendar type is used, falling back to SHAMSI when the lookup
        // yields null.
        CalendarType calendarType = (CalendarType) CollectionUtils.getOrNull(0, CalendarConstants.calendarTypes);
        CivilDate date = JulianDay.toCivilDate(jdn, calendarType == null ? CalendarType.SHAMSI : calendarType);
        // The upper label holds the week-day name, upper-cased with Locale.ROOT so the result does
        // not depend on the device locale.
        String weekDayName = ((String) CalendarConstants.weekDayNames.get(JulianDay.weekDay(jdn))).toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", weekDayName);
        this.monthText = weekDayName;
        // Only the day of month is shown, written with the configured digit set.
        this.dayText = CalendarUtils.formatNumber(date.dayOfMonth, CalendarConstants.digits);
    }

    public final IconShape getShape() {
        return this.shape;
    }

    /**
     * True only for the TINT theme; onDraw then hides the week-day label and centres the number
     * vertically.
     */
    public final boolean getSimple() {
        return this.theme == ThemeType.TINT;
    }

    public final ThemeType getTheme() {
        return this.theme;
    }

    /**
     * True if either the view's own layout direction or the resource configuration's is 1 (RTL),
     * so the configuration still decides when the view itself reports otherwise.
     */
    public final boolean isRtl() {
        if (getLayoutDirection() != 1) {
            Resources resources = getResources();
            NullChecks.checkValue("getResources(...)", resources);
            if (resources.getConfiguration().getLayoutDirection() != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path;
        int i;
        double radians;
        double cos;
        double sin;
        NullChecks.checkParameter("canvas", canvas);
        float width = getWidth();
        // The switch is on the raw ordinal, so the cases depend on ShapeType's declaration order;
        // the height is taken from the width, so the badge is always drawn square.
        switch (this.shape.ordinal()) {
            case 0:
                // A corner radius of half the width turns the square into a circle.
                float r = width / 2;
                canvas.drawRoundRect(0.0f, 0.0f, width, width, r, r, this.backgroundPaint);
                break;
            case 1:
                // Fixed 14 dp corners, 28 px at density 2.
                float radius = 14.0f * this.density;
                canvas.drawRoundRect(0.0f, 0.0f, width, width, radius, radius, this.backgroundPaint);
                break;
            case 2:
                // Superellipse outline traced in one-degree steps
                path = new Path();
                float half = width / 2;
                i = 0;
                while (true) {
                    radians = Math.toRadians((double) i);
                    cos = Math.cos(radians);
                    sin = Math.sin(radians);
                    // Raising |cos| and |sin| to 2/3 pulls points toward the corners. At 45°,
                    // 0.7071^(2/3) ≈ 0.794, so with half = 50 the point is about (89.7, 89.7)
                    // instead of (85.4, 85.4) on a circle; at 0° it is (100, 50).
                    double exponent = 2.0 / 3.0;
                    float x = (((float) Math.signum(cos)) * (((float) Math.pow(Math.abs(cos), exponent)) * half)) + half;
                    float y = (((float) Math.signum(sin)) * (half * ((float) Math.pow(Math.abs(sin), exponent)))) + half;
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    i++;
                    // i runs from 0 to 360 inclusive, 361 points, so the last point repeats the
                    // first before close().
                    if (i > 360) {
                        break;
                    }
                }
                path.close();
                canvas.drawPath(path, this.backgroundPaint);
                break;
            default:
                // Reached only if ShapeType has an ordinal beyond 2.
                throw new NoWhenBranchMatchedException();
        }
        float centerX = getWidth() / 2.0f;
        // The baseline sits at 23% of the height plus a third of the text size, which lowers the
        // glyphs toward that line. With a height of 100 and a 23.2 px label, it is 30.7.
        float y2 = ((float) ((double) (((float) getHeight()) * 0.23f))) + (this.monthPaint.getTextSize() / 3.0f);
        if (!getSimple()) {
            canvas.drawText(this.monthText, centerX, y2, this.monthPaint);
        }
        float heightFactor;
        // Without the label the number is centred at 50% of the height instead of 62.2%. For 64 px
        // text (32 dp at density 2), that gives 50 + 21.3 = 71.3.
        if (getSimple()) {
            heightFactor = 0.5f;
        } else {
            heightFactor = 0.622f;
        }
        // In RTL the number is nudged to 51% of the width.
        float dayX = isRtl() ? ((float) getWidth()) * 0.51f : ((float) getWidth()) * 0.5f;
        float y3 = ((float) ((double) (((float) getHeight()) * heightFactor))) + (this.dayPaint.getTextSize() / 3);
        canvas.drawText(this.dayText, dayX, y3, this.dayPaint);
    }

    /**
     * Redraws at once, since onDraw reads the shape on every pass.
     */
    public final void setShape(IconShape shape) {
        NullChecks.checkParameter("value", shape);
        this.shape = shape;
        invalidate();
    }

    public final void setTheme(ThemeType theme) {
        int color;
        NullChecks.checkParameter("value", theme);
        this.theme = theme;
        ValuePair colors2;
        // Ordinal 0 follows the system dark mode, 1 forces light and 2 forces dark. Ordinal 3
        // builds a (container, on-container) colour pair for the background and both texts.
        switch (theme.ordinal()) {
            case 0:
                Context context = getContext();
                NullChecks.checkValue("getContext(...)", context);
                if (FlagValue.isSystemDarkMode(context)) {
                    applyDarkPalette();
                } else {
                    applyLightPalette();
                }
                break;
            case 1:
                applyLightPalette();
                break;
            case 2:
                applyDarkPalette();
                break;
            case 3:
                Context context2 = getContext();
                NullChecks.checkValue("getContext(...)", context2);
                // From API 31 the system dynamic accent and neutral colours are used; dark mode
                // takes a deep container with a light accent text, and light mode the reverse.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (FlagValue.isSystemDarkMode(context2)) {
                        colors2 = new ValuePair(Integer.valueOf(context2.getColor(android.R.color.system_accent2_800)), Integer.valueOf(context2.getColor(android.R.color.system_accent1_200)));
                    } else {
                        colors2 = new ValuePair(Integer.valueOf(context2.getColor(android.R.color.system_accent1_100)), Integer.valueOf(context2.getColor(android.R.color.system_neutral2_700)));
                    }
                } else {
                    // Older releases keep a white container and pick the text colour from a
                    // resource chosen by the theme mode.
                    switch (EnumSwitchMapping.themeMap[FlagValue.getThemeMode(context2).ordinal()]) {
                        case 1:
                            color = context2.getColor(2131034842);
                            break;
                        default:
                            color = context2.getColor(2131034240);
                            break;
                    }
                    colors2 = new ValuePair(Integer.valueOf(-1), Integer.valueOf(color));
                }
                int containerColor = ((Number) colors2.first).intValue();
                int onContainerColor = ((Number) colors2.second).intValue();
                this.backgroundPaint.setColor(containerColor);
                TextPaint textPaint = this.dayPaint;
                textPaint.setColor(onContainerColor);
                textPaint.setTypeface(this.typeface);
                textPaint.setTextSize(this.density * 32.0f);
                this.monthPaint.setColor(onContainerColor);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every branch ends here, so a palette change is always redrawn.
        invalidate();
    }
}
