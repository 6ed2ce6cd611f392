/*
 * Drives a swipe-to-dismiss drag for one view. It captures one pointer at a time, records where
 * the drag began, fades the view as it moves sideways and keeps it on its row within one width of
 * the start. On release it settles the view either off one side or back home. originalLeft and
 * activePointerId are shared state: onViewCaptured sets them, and the position, release and clamp
 * callbacks read them, so capture must come first. Drag state changes pause or resume the
 * DatePickerBinding entry for the listener target's label.
 */
package app.swipe;

import ui.addevent.observers.DeferredRunnable;
import app.drag.DragCallback;
import app.snackbar.ClickListener;
import app.snackbar.ClickTarget;
import app.widget.DatePickerBinding;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * A {@link DragCallback} implementation that handles drag and settling behaviour for
 * {@link SwipeDismissBehavior}.
 */
public final class SwipeDismissDragCallback extends DragCallback {

    /**
     * Left edge of the view at capture time. Every distance, bound and settle target below is
     * measured from it.
     */
    public int originalLeft;
    /**
     * Pointer that owns the current drag, or INVALID_POINTER_ID while none does. onViewReleased
     * resets it so the next touch can capture.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {

        this.behavior = behavior;

    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {

        // A second finger cannot take the view mid-drag: capture is refused unless no pointer is
        // active or it is the same pointer, and behavior.w must also accept the child.
        return (activePointerId == MotionEvent.INVALID_POINTER_ID || activePointerId == pointerId)
                && behavior.w(child);

    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {

        this.activePointerId = activePointerId;
        originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();

        if (parent != null) {

            // behavior.r is true only for the duration of the disallow-intercept request and is
            // cleared right after it.
            behavior.r = true;
            // Asks every ancestor not to intercept the rest of this gesture, so a scrolling parent
            // cannot take over the drag.
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.r = false;

        }

    }

    @Override
    public final void onViewDragStateChanged(int state) {

        // Nothing happens without a listener in behavior.p. Both moving states pause and idle
        // resumes, so a drag followed by a settle pauses on entry and resumes only once the view
        // comes to rest.
        ClickListener listener = behavior.p;

        if (listener != null) {

            ClickTarget target = listener.target;

            switch (state) {

                case SwipeDismissBehavior.STATE_DRAGGING:
                case SwipeDismissBehavior.STATE_SETTLING:

                    DatePickerBinding.getInstance().pause(target.label);
                    break;

                case SwipeDismissBehavior.STATE_IDLE:

                    DatePickerBinding.getInstance().resume(target.label);
                    break;

            }

        }

    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {

        // Fade window: alpha stays 1 up to width·t from the start and is 0 from width·u on.
        // Example: width 400, t 0.1, u 0.6 gives 40 and 240 px, so a drag of 140 px is
        // (140−40)/200 = 0.5 of the way and alpha becomes 0.5.
        float startAlphaSwipeDistance =
                child.getWidth() * behavior.t;
        float endAlphaSwipeDistance =
                child.getWidth() * behavior.u;
        // Absolute distance, so the fade is the same whichever side the view is dragged toward.
        float distance = Math.abs(left - originalLeft);
        float startAlphaDistance =
                startAlphaSwipeDistance;

        if (distance <= startAlphaDistance) {

            child.setAlpha(1f);

        } else if (distance >= endAlphaSwipeDistance) {

            child.setAlpha(0f);

        } else {

            float fractionComplete =
                    (distance - startAlphaDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            float alpha = Math.min(Math.max(0f, 1f - fractionComplete), 1f);
            child.setAlpha(alpha);

        }

    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {

        // Reset the active pointer ID
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetX;

        // A fling decides by its direction alone, whatever the distance. With zero horizontal
        // velocity the distance decides instead. A direction value other than the three known ones
        // leaves dismiss false for a fling.
        if (xvel != 0f) {

            // In RTL the end lies to the left, so a start-to-end fling has a negative x velocity.
            final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            int direction = behavior.s;

            if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {

                // A fling in any direction dismisses.
                dismiss = true;

            } else if (direction
                    == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {

                // Only a fling towards the end dismisses
                dismiss = isRtl ? xvel < 0f : xvel > 0f;

            } else if (direction
                    == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {

                // Only a fling towards the start dismisses
                dismiss = isRtl ? xvel > 0f : xvel < 0f;

            }

        } else {

            // Example: width 300 gives a threshold of 150, so a view released 150 px either side
            // of its start is dismissed and one released at 149 px returns.
            int distance = child.getLeft() - originalLeft;
            int thresholdDistance = Math.round(child.getWidth() * 0.5F);
            dismiss = Math.abs(distance) >= thresholdDistance;

        }

        if (dismiss) {

            int outOfBoundsThreshold = originalLeft - childWidth;

            // The view leaves to the right when the velocity is not negative and it sits at or
            // right of its start. Otherwise it leaves to the left. Either way it goes one full
            // width past originalLeft.
            if (!(xvel < 0f) && child.getLeft() >= originalLeft) {

                targetX = originalLeft + childWidth;

            } else {

                targetX = outOfBoundsThreshold;

            }

        } else {

            targetX = originalLeft;

        }

        // When behavior.o reports that the settle goes on, a DeferredRunnable carrying the dismiss
        // flag is posted for the next animation frame. Otherwise a dismissal is reported to
        // behavior.p at once, and a return home reports nothing.
        if (behavior.o.settleCapturedViewAt(targetX, child.getTop())) {

            child.postOnAnimation(new DeferredRunnable(behavior, child, dismiss));

        } else if (dismiss && behavior.p != null) {

            behavior.p.onDismiss(child);

        }

    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {

        // Travel is limited to one view width from originalLeft: on both sides for ANY or an
        // unknown direction, on the allowed side only for a single direction. RTL swaps which side
        // counts as the end.
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        int leftBound;
        int rightBound;
        int min;
        int max;
        int direction = behavior.s;

        if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {

            leftBound = originalLeft - child.getWidth();
            rightBound = originalLeft + child.getWidth();

        } else if (direction
                == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {

            if (isRtl) {

                leftBound = originalLeft - child.getWidth();
                rightBound = originalLeft;

            } else {

                leftBound = originalLeft;
                rightBound = originalLeft + child.getWidth();

            }

        } else if (direction
                == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {

            if (isRtl) {

                leftBound = originalLeft;
                rightBound = originalLeft + child.getWidth();

            } else {

                leftBound = originalLeft - child.getWidth();
                rightBound = originalLeft;

            }

        } else {

            // Else, assume the SWIPE_DIRECTION_ANY so use the
            // wider bounds
            leftBound = originalLeft - child.getWidth();
            rightBound = originalLeft + child.getWidth();

        }

        // Clamps left into [leftBound, rightBound]. Example: bounds 100..400 turn a requested 450
        // into 400 and a requested 50 into 100.
        min = Math.max(leftBound, left);
        max = Math.min(rightBound, min);

        return max;

    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {

        // Returning the current top pins the view vertically during the drag.
        return child.getTop();

    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A nonzero range lets horizontal drags be captured; it equals the view's width.
        return child.getWidth();

    }
}
