/*
 * Asks a GravitySnapHelper to snap to a stored position, smoothly or instantly as chosen at
 * construction, once run is called; a position of -1 means no snap.
 */
package app.calendar.pager;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import u4.NullChecks;

public final class SnapPositionRunnable implements Runnable {
    public final GravitySnapHelper snapHelper;
    public final int position;
    public final boolean smoothScroll;

    public SnapPositionRunnable(int position, GravitySnapHelper snapHelper, boolean smoothScroll) {
        NullChecks.checkNotNullParameter("snapHelper", snapHelper);
        this.position = position;
        this.snapHelper = snapHelper;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final void run() {
        boolean smooth = this.smoothScroll;
        int target = this.position;
        GravitySnapHelper helper = this.snapHelper;
        if (smooth) {
            // For -1 only the helper reference is touched, so nothing moves; the non-smooth branch
            // does the same.
            if (target == -1) {
                helper.getClass();
                return;
            } else {
                helper.smoothScrollToPosition(target);
                return;
            }
        }
        if (target == -1) {
            helper.getClass();
        } else {
            helper.scrollToPosition(target);
        }
    }
}
