/*
 * The shared drawing model of the month, week and widget day cells: sizes scaled by the screen
 * density, the theme's colours and the lazily built paints of day numbers (PaintFactory), the bold
 * month name and the holiday colour (TextPaintSupplier). Subclasses such as VariantStyle change
 * the sizes by overriding the getters; this base class is the app's own month list and week strip
 * style.
 */
package app.calendar.pager;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.C1_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public class DayStyle {
    public final float density;
    public final Typeface typeface;
    /**
     * Colours of plain day numbers, of the selected day's number and of the second calendar's date.
     */
    public final int primaryColor, highlightColor, secondaryColor;
    /**
     * The theme's accent, behind the selected day's number.
     */
    public final int selectedDayColor;
    /**
     * The holiday colour, an Integer.
     */
    public final Lazy accentColor;
    /**
     * Whether holidays are drawn in the error colour (the WidgetsRedHoliday preference).
     */
    public final Lazy activeLazy;
    /**
     * Null when the grid has no line under the weekday names.
     */
    public final Paint dividerPaint;
    public final Lazy dayPaint, holidayPaint, fadedPaint, selectedPaint, holidaySecondaryPaint,
            secondaryPaint, weekDayPaint, weekEndPaint, monthNamePaint;

    public DayStyle(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.typeface = Typeface.DEFAULT;
        this.primaryColor = C1_2.F(android.R.attr.textColorPrimary, context);
        this.highlightColor = C1_2.F(android.R.attr.textColorPrimaryInverse, context);
        this.secondaryColor = C1_2.F(android.R.attr.textColorSecondary, context);
        this.selectedDayColor = C1_2.F(2130903312, context);
        this.accentColor = LazyKt.lazy(new TextPaintSupplier(this, context, 1));
        this.activeLazy = LazyKt.lazy(new WidgetValueProvider(1, context));
        this.dividerPaint = null;
        this.dayPaint = LazyKt.lazy(new PaintFactory(this, 0));
        this.holidayPaint = LazyKt.lazy(new PaintFactory(this, 1));
        this.fadedPaint = LazyKt.lazy(new PaintFactory(this, 2));
        this.selectedPaint = LazyKt.lazy(new PaintFactory(this, 3));
        this.holidaySecondaryPaint = LazyKt.lazy(new PaintFactory(this, 4));
        this.secondaryPaint = LazyKt.lazy(new PaintFactory(this, 5));
        this.weekDayPaint = LazyKt.lazy(new PaintFactory(this, 6));
        this.weekEndPaint = holidaySecondaryPaint;
        this.monthNamePaint = LazyKt.lazy(new TextPaintSupplier(this, context, 0));
    }

    /**
     * Height of a day number's line; a cell is twice this high.
     */
    public float getHeight() {
        return 22 * density;
    }

    /**
     * Colour of the circle behind the selected day.
     */
    public int getColor() {
        return selectedDayColor;
    }

    /**
     * Gap between the day number and the second calendar's date.
     */
    public float getSpacing() {
        return 2 * density;
    }

    /**
     * Radius of the circle behind the selected day.
     */
    public float getRadius() {
        return 18 * density;
    }

    public float getTextSize() {
        return 16 * density;
    }

    public float getSecondarySize() {
        return 10 * density;
    }

    /**
     * Opacity of plain day numbers.
     */
    public float getAlphaFactor() {
        return 0.87f;
    }

    public boolean isActive() {
        return true;
    }

    public final float textSize() {
        return getTextSize();
    }

    public final float secondaryTextSize() {
        return getSecondarySize();
    }

    public final int textColor() {
        return primaryColor;
    }

    public final void applyDefaultStyle(Paint paint) {
        paint.setAlpha(Math.round(paint.getAlpha() * getAlphaFactor()));
    }

    public final void applyAccentStyle(Paint paint) {
        paint.setFakeBoldText(isActive());
    }

    public final void applyTo(Paint paint) {
        paint.setTextAlign(Paint.Align.LEFT);
    }

    public boolean hasDivider() {
        return dividerPaint != null;
    }

    public boolean isMonthNameVisible() {
        return false;
    }
}
