/*
 * Extends LinearSmoothScroller and, depending on an integer mode fixed at construction, replaces
 * the result of an overridden method with a constant: mode 0 stops the target at the top; a mode
 * with no matching case defers every call to the superclass.
 */
package app.calendar.overview;

import android.content.Context;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * Mode 1 changes b, c and f, mode 2 changes d, and mode 0 changes g; each method checks only
     * its own case.
     */
    public final int mode;


    public CarouselSmoothScroller(int mode, final Context context) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getVerticalSnapPreference() {
        return switch (mode) {
            case 0 -> -1;
            default -> super.getVerticalSnapPreference();
        };
    }

}
