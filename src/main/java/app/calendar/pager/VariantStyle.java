/*
 * Computes a fixed set of sizes for one of five size variants in the constructor, multiplying
 * density-independent constants by the density inherited from DayStyle. Every getter returns the
 * stored field, and the switch in each getter gives the same field for every variant, so results
 * never change after construction. Variant 0 and any value outside 1 to 4 fall to the default
 * case.
 */
package app.calendar.pager;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.internal.measurement.C1_2;

import u4.Intrinsics;

public final class VariantStyle extends DayStyle {
    /**
     * All are scaled by density except alphaFactor, a plain multiplier between 0.83 and 0.9 across
     * the variants.
     */
    public final float height, textSize, secondarySize, spacing, radius, alphaFactor;
    public final boolean active;
    public final int color, variant;

    /**
     * Each case assigns every final field before returning, as Java requires, and a new case must
     * do the same or the class will not compile.
     */
    public VariantStyle(int variant, Context context) {
        super(context);
        this.variant = variant;
        // Example: with density 2.0, variant 1 gives height 38, textSize 34, secondarySize 32,
        // spacing 3.6 and radius 12.
        switch (variant) {
            case 1:
                float density = this.density;
                this.height = 19.0F * density;
                this.secondarySize = 16.0F * density;
                // In variants 1 and 2 the main text is one unit larger than the secondary text,
                // while in variants 3 and 4 the two are equal.
                this.textSize = 17.0F * density;
                this.spacing = 1.8F * density;
                this.radius = 6.0F * density;
                this.alphaFactor = 0.83F;
                // Every variant sets active to true and reads color from the same attribute, so
                // only the sizes and alphaFactor differ.
                this.active = true;
                this.color = C1_2.F(2130903312, context);
                return;
            case 2:
                float density2 = this.density;
                this.height = 16.0F * density2;
                this.secondarySize = 13.0F * density2;
                this.textSize = 14.0F * density2;
                this.spacing = 1.2F * density2;
                this.radius = 5.0F * density2;
                this.alphaFactor = 0.85F;
                this.active = true;
                this.color = C1_2.F(2130903312, context);
                return;
            case 3:
                float density3 = this.density;
                this.height = 12.0F * density3;
                this.textSize = 11.0F * density3;
                this.secondarySize = 11.0F * density3;
                this.spacing = 0.8F * density3;
                this.radius = 4.0F * density3;
                this.alphaFactor = 0.9F;
                this.active = true;
                this.color = C1_2.F(2130903312, context);
                return;
            case 4:
                float density4 = this.density;
                this.height = 21.0F * density4;
                this.textSize = 19.0F * density4;
                this.secondarySize = 19.0F * density4;
                this.spacing = 2.0F * density4;
                this.radius = 6.0F * density4;
                this.alphaFactor = 0.83F;
                this.active = true;
                this.color = C1_2.F(2130903312, context);
                return;
            default:
                // Reached for variant 0 and any unlisted value, including negatives.
                float density5 = this.density;
                this.height = 12.5F * density5;
                this.secondarySize = 12.0F * density5;
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
                // Right-to-left layouts get a slightly larger text size
                this.textSize = (resources.getConfiguration().getLayoutDirection() == 1 ? 13 : 12) * this.density;
                this.spacing = 1.0F * this.density;
                this.radius = 4.0F * this.density;
                this.alphaFactor = 0.87F;
                this.active = true;
                this.color = C1_2.F(2130903312, context);
        }
    }

    /**
     * Height is two units above textSize for variants 1, 2 and 4 and one unit above for variant 3;
     * in the default case with a right-to-left layout, textSize (13) exceeds height (12.5).
     */
    @Override
    public final float getHeight() {
        switch (variant) {
            case 0:
                return height;
            case 1:
                return height;
            case 2:
                return height;
            case 3:
                return height;
            default:
                return height;
        }
    }

    @Override
    public final int getColor() {
        switch (variant) {
            case 0:
                return color;
            case 1:
                return color;
            case 2:
                return color;
            case 3:
                return color;
            default:
                return color;
        }
    }

    /**
     * Spacing grows with variant size: 0.8, 1.0, 1.2, 1.8 and 2.0 units for variant 3, default, 2,
     * 1 and 4.
     */
    @Override
    public final float getSpacing() {
        switch (variant) {
            case 0:
                return spacing;
            case 1:
                return spacing;
            case 2:
                return spacing;
            case 3:
                return spacing;
            default:
                return spacing;
        }
    }

    /**
     * The radius is 4, 4, 5, 6 and 6 units for variant 3, default, 2, 1 and 4; for example,
     * density 1.5 with variant 2 gives 7.5.
     */
    @Override
    public final float getRadius() {
        switch (variant) {
            case 0:
                return radius;
            case 1:
                return radius;
            case 2:
                return radius;
            case 3:
                return radius;
            default:
                return radius;
        }
    }

    @Override
    public final float getTextSize() {
        switch (variant) {
            case 0:
                return textSize;
            case 1:
                return textSize;
            case 2:
                return textSize;
            case 3:
                return textSize;
            default:
                return textSize;
        }
    }

    @Override
    public final float getSecondarySize() {
        switch (variant) {
            case 0:
                return secondarySize;
            case 1:
                return secondarySize;
            case 2:
                return secondarySize;
            case 3:
                return secondarySize;
            default:
                return secondarySize;
        }
    }

    /**
     * Not scaled by density: 0.83 for variants 1 and 4, 0.85 for variant 2, 0.87 for default and
     * 0.9 for variant 3.
     */
    @Override
    public final float getAlphaFactor() {
        switch (variant) {
            case 0:
                return alphaFactor;
            case 1:
                return alphaFactor;
            case 2:
                return alphaFactor;
            case 3:
                return alphaFactor;
            default:
                return alphaFactor;
        }
    }

    /**
     * Always true, since every constructor branch sets active to true.
     */
    @Override
    public final boolean isActive() {
        switch (variant) {
            case 0:
                return active;
            case 1:
                return active;
            case 2:
                return active;
            case 3:
                return active;
            default:
                return active;
        }
    }
}
