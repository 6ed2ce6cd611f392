/*
 * Eases animation progress with a quintic curve that starts fast and slows toward the end.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    
    public final int easingType;
    
    /**
     * Creates a new instance of a Decelerate Quint Interpolator.
     */
    public DecelerateQuintInterpolator(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public final float getInterpolation(float x) {
        switch (easingType) {
            default:
                // Computes (x-1)^5 + 1, so 0 maps to 0, 1 to 1 and 0.5 to 0.96875; every
                // easingType takes this default branch.
                float shifted = x - 1;
                return (shifted * shifted * shifted * shifted * shifted + 1);
        }
    }
    
}
