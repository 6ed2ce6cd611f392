/*
 * Wraps one deferred UI call as a Runnable, picked by kind: calling M or L on one of two
 * bottom-sheet behavior types with a view and arg, launching an intent through a launcher, or
 * setting a TextView's typeface.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import coordinator.LayoutBehavior;

import ir.milara.bottomsheet.BottomSheetBehavior;

import results.IntentLauncher;

public final class BehaviorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int arg;

    public BehaviorRunnable(int arg, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Stores y as kind and x as arg, so here the case number comes last, while the other
     * constructor takes it second.
     */
    public BehaviorRunnable(LayoutBehavior call, View child, int x, int y) {
        this.kind = y;
        this.payload = call;
        this.target = child;
        this.arg = x;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) payload).M((View) target, arg, false);
                return;
            case 1:
                ((IntentLauncher) target).launch((Intent) payload, arg);
                return;
            case 2:
                ((com.google.android.material.bottomsheet.BottomSheetBehavior) payload).L((View) target, arg, false);
                return;
            // Every kind above 2 lands here, and arg is used as the typeface style.
            default:
                ((TextView) target).setTypeface((Typeface) payload, arg);
                return;
        }
    }
}
