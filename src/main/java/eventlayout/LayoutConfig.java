/*
 * Holds the sizes and flags that the timeline layout shares between EventPositioner and
 * DragController. Equality, hashing and the string form cover every constructor argument.
 * defaultEventPixels is derived in the constructor and is the only field that is not final.
 */
package eventlayout;

public final class LayoutConfig {
    public final int width;

    public final int height;

    public final int paddingStart;

    public final int paddingEnd;

    /**
     * Gap between events; EventPositioner puts half of it above each rect and trims the whole of
     * it from the width and height.
     */
    public final int eventSpacing;

    /**
     * Vertical scale: minute values are multiplied by it to get pixels.
     */
    public final int pixelsPerMinute;

    /**
     * Height of one snapping step, used by EventPositioner.snapToStep.
     */
    public final float stepSizePixels;

    public final float cornerRadius;

    /**
     * Multiplier from dp to pixels, used for the 16 dp touch radius in DragController.
     */
    public final float dpScale;

    /**
     * Decides which side each drag handle point sits on.
     */
    public final boolean isRtl;

    /**
     * Derived from the other fields and left out of equals, hashCode and toString, so changing it
     * does not affect equality.
     */
    public float defaultEventPixels;

    public final float defaultEventDuration;

    public LayoutConfig(int width, int height, int paddingStart, int paddingEnd, int eventSpacing, int pixelsPerMinute, float stepSizePixels, float cornerRadius, float dpScale, boolean isRtl, float defaultEventDuration) {
        this.width = width;
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.eventSpacing = eventSpacing;
        this.pixelsPerMinute = pixelsPerMinute;
        this.stepSizePixels = stepSizePixels;
        this.cornerRadius = cornerRadius;
        this.dpScale = dpScale;
        this.isRtl = isRtl;
        this.defaultEventDuration = defaultEventDuration;
        // Example: a duration of 60 with pixelsPerMinute 2 gives 120 pixels.
        this.defaultEventPixels = defaultEventDuration * (float)pixelsPerMinute;
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step, so
     * equal configs hash alike.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        result = 31 * result + Integer.hashCode(this.paddingStart);
        result = 31 * result + Integer.hashCode(this.paddingEnd);
        result = 31 * result + Integer.hashCode(this.eventSpacing);
        result = 31 * result + Integer.hashCode(this.pixelsPerMinute);
        result = 31 * result + Float.hashCode(this.stepSizePixels);
        result = 31 * result + Float.hashCode(this.cornerRadius);
        result = 31 * result + Float.hashCode(this.dpScale);
        result = 31 * result + Boolean.hashCode(this.isRtl);
        return 31 * result + Float.hashCode(this.defaultEventDuration);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Floats use
     * Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LayoutConfig)) {
            return false;
        } else {
            LayoutConfig config = (LayoutConfig)other;
            if (this.width != config.width) {
                return false;
            } else if (this.height != config.height) {
                return false;
            } else if (this.paddingStart != config.paddingStart) {
                return false;
            } else if (this.paddingEnd != config.paddingEnd) {
                return false;
            } else if (this.eventSpacing != config.eventSpacing) {
                return false;
            } else if (this.pixelsPerMinute != config.pixelsPerMinute) {
                return false;
            } else if (Float.compare(this.stepSizePixels, config.stepSizePixels) != 0) {
                return false;
            } else if (Float.compare(this.cornerRadius, config.cornerRadius) != 0) {
                return false;
            } else if (Float.compare(this.dpScale, config.dpScale) != 0) {
                return false;
            } else if (this.isRtl != config.isRtl) {
                return false;
            } else {
                return Float.compare(this.defaultEventDuration, config.defaultEventDuration) == 0;
            }
        }
    }

    public String toString() {
        // Lists every constructor argument; defaultEventPixels is not printed.
        String result = "LayoutConfig(width=" + this.width + ", height=" + this.height + ", paddingStart=" + this.paddingStart + ", paddingEnd=" + this.paddingEnd + ", eventSpacing=" + this.eventSpacing + ", pixelsPerMinute=" + this.pixelsPerMinute + ", stepSizePixels=" + this.stepSizePixels + ", cornerRadius=" + this.cornerRadius + ", dpScale=" + this.dpScale + ", isRtl=" + this.isRtl + ", defaultEventDuration=" + this.defaultEventDuration + ')';
        return result;
    }
}
