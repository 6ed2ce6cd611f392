/*
 * Forwards each frame of a float ValueAnimator to a target picked by kind: the shape drawable of
 * either bottom-sheet behavior type, a TextInputLayout's J0_3 helper, or a scroll indicator's
 * fade. The animator must produce Float values, because every case casts getAnimatedValue to
 * Float.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.TextInputLayout;

import ir.milara.bottomsheet.BottomSheetBehavior;

import recycler.ScrollIndicator;

import shape.SheetShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                float animatedFraction = (Float) animator.getAnimatedValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                SheetShapeDrawable shapeDrawable = bottomSheetBehavior.w;
                // The behavior's shape drawable may be null, and then the frame is dropped.
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(animatedFraction);
                    return;
                }
                return;
            case 1:
                float animatedFraction2 = (Float) animator.getAnimatedValue();
                com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior2 = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                SheetShapeDrawable shapeDrawable2 = bottomSheetBehavior2.w;
                if (shapeDrawable2 != null) {
                    shapeDrawable2.setInterpolation(animatedFraction2);
                    return;
                }
                return;
            case 2:
                ((TextInputLayout) target).J0_3.k((Float) animator.getAnimatedValue());
                return;
            default:
                // Maps the animated fraction 0..1 to an alpha of 0..255, so 0.5 gives 127 after
                // truncation. Thumb and track fade together, and the host view is invalidated so
                // both redraw.
                int alpha = (int) ((((Float) animator.getAnimatedValue()).floatValue() * 255.0f));
                ScrollIndicator indicator = (ScrollIndicator) target;
                indicator.thumbDrawable.setAlpha(alpha);
                indicator.trackDrawable.setAlpha(alpha);
                indicator.hostView.invalidate();
                return;
        }
    }
}
