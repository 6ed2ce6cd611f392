/*
 * Extends z_2 and, depending on an integer mode fixed at construction, replaces the results of
 * five overridden methods with constants or a density-based value; a mode with no matching case
 * defers every call to the superclass.
 */
package app.calendar.overview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import y0.z_2;

public final class CarouselSmoothScroller extends z_2 {
    /**
     * Mode 1 changes b, c and f, mode 2 changes d, and mode 0 changes g; each method checks only
     * its own case.
     */
    public final int mode;


    /**
     * Always sets mode 1 and does not keep the manager argument.
     */
    public CarouselSmoothScroller(final CarouselLayoutManager manager, final Context context) {
        super(context);
        mode = 1;
    }

    public CarouselSmoothScroller(int mode, final Context context) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int b(View view, int snapPreference) {
        return switch (mode) {
            case 1 -> 0;
            default -> super.b(view, snapPreference);
        };

    }

    @Override
    public int c(View view, int snapPreference) {
        return switch (mode) {
            case 1 -> 0;
            default -> super.c(view, snapPreference);
        };
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        return switch (mode) {
            // Inversely proportional to screen density: at 400 dpi this yields 0.25, at 160 dpi
            // 0.625.
            case 2 -> 100f / displayMetrics.densityDpi;
            default -> super.d(displayMetrics);
        };
    }

    @Override
    public int g() {
        return switch (mode) {
            case 0 -> -1;
            default -> super.g();
        };
    }

    @Override
    public PointF f(int targetPosition) {
        return switch (mode) {
            case 1 -> null;
            default -> super.f(targetPosition);
        };
    }

}
