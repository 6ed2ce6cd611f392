/*
 * A smooth scroller that settles a page on the snap position reported by its owner. Mode 0 works
 * with CalendarSnapHelper, and every other mode with y0.D_2. i asks the helper's b for the x and y
 * distances and sets the action; d gives time per pixel as the helper's scale, or 100, over the
 * screen density dpi. e bounds the time only for mode 1.
 */
package app.calendar.pager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import y0.b0_2;
import y0.d0_2;
import y0.l0_2;

/**
 * Smooth scroller whose speed and snap distance come from the owning snap helper.
 */
public final class PagerSmoothScroller extends y0.z_2 {
    public final int mode;
    public final l0_2 owner;

    public PagerSmoothScroller(l0_2 owner, Context context, int mode) {
        super(context);

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void i(View target, d0_2 state, b0_2 action) {
        switch (mode) {
            case 0: {
                var snapHelper = (CalendarSnapHelper) owner;

                var layoutManager = snapHelper.recyclerView;
                // With no RecyclerView or no layout manager, the method returns without setting
                // the action, so no snap scroll is started.
                if (layoutManager == null) {
                    return;
                }
                if (layoutManager.getLayoutManager() == null) {
                    return;
                }

                layoutManager = snapHelper.recyclerView;
                var layout = layoutManager.getLayoutManager();

                int[] out = snapHelper.b(layout, target);
                int x = out[0];
                int y = out[1];

                // Duration = ceil(e(larger absolute distance) / 0.3356). If e returns 100, 100 /
                // 0.3356 ≈ 297.97, giving 298.
                int distance = (int) Math.ceil(
                        ((double) this.e(Math.max(Math.abs(x), Math.abs(y)))) / 0.3356
                );

                // A zero duration means no distance to cover, so the action is left untouched.
                // Otherwise it receives x, y, the duration and j, and f is set.
                if (distance > 0) {
                    action.a = x;
                    action.b = y;
                    action.c = distance;
                    action.e = j;
                    action.f = true;
                }
                break;
            }

            default: {
                // Only this branch casts the owner to y0.D_2, so mode 0 must come with a
                // CalendarSnapHelper.
                var snapHelper = (y0.D_2) owner;
                var layoutManager = snapHelper.a.getLayoutManager();
                var out = snapHelper.b(layoutManager, target);

                int x = out[0];
                int y = out[1];

                int distance = (int) Math.ceil(
                        ((double) this.e(Math.max(Math.abs(x), Math.abs(y)))) / 0.3356
                );

                if (distance > 0) {
                    action.a = x;
                    action.b = y;
                    action.c = distance;
                    action.e = j;
                    action.f = true;
                }
                break;
            }
        }
    }

    @Override
    public float d(DisplayMetrics metrics) {
        float millis, speed;

        switch (mode) {
            case 0: {
                // A larger scale means slower scrolling. For example, scale 50 on a 400 dpi screen
                // gives 0.125 per pixel.
                millis = ((CalendarSnapHelper) owner).scale;
                speed = metrics.densityDpi;
                break;
            }

            default: {
                // Every mode except 0 uses a fixed 100, for example 100 / 400 dpi = 0.25 per
                // pixel.
                millis = (float) 100.0;
                speed = metrics.densityDpi;
                break;
            }
        }

        return millis / speed;
    }

    @Override
    public int e(int dx) {
        // Mode 1 caps the scroll time at 100.
        switch (mode) {
            case 1: {
                return Math.min(100, super.e(dx));
            }

            default: {
                // Mode 0 and any other value use the base time unchanged, so only mode 1's
                // duration in i is bounded, at ceil(100 / 0.3356) = 298.
                return super.e(dx);
            }
        }
    }

}
