/*
 * Library modes of CarouselSmoothScroller, moved unchanged: mode 1 is Material's
 * CarouselLayoutManager smooth scroller and mode 2 RecyclerView's SnapHelper scroller, which the
 * libraries themselves supply.
 */
package app.calendar.overview;

public final class CarouselSmoothScroller {
    private final int mode;

    /**
     * Always sets mode 1 and does not keep the manager argument.
     */
    public CarouselSmoothScroller(final CarouselLayoutManager manager, final Context context) {
        super(context);
        mode = 1;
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
    public PointF f(int targetPosition) {
        return switch (mode) {
            case 1 -> null;
            default -> super.f(targetPosition);
        };
    }

}
