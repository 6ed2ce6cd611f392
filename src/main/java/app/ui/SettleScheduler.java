/*
 * Merges settle requests for one sheet behavior into at most one posted runnable per animation
 * frame. continueSettling stores the requested state and posts settleRunnable on the sheet's view
 * unless a post is already pending. When the runnable runs, it clears scheduled and then either
 * calls continueSettling again or commits pendingState. behaviorType, fixed by the constructor,
 * picks which behavior class and view reference are used.
 */
package app.ui;

import M.O_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SettleScheduler {

    /**
     * Set to 0, 1 or 2 by the three constructors and used to cast behavior in continueSettling; 2
     * takes the default side sheet path.
     */
    public final int behaviorType;
    public final z.b_2 behavior;
    public final Runnable settleRunnable;

    /**
     * True from posting until the runnable starts; while it is true, requests only update
     * pendingState.
     */
    public boolean scheduled;

    public int pendingState;

    public SettleScheduler(ir.milara.bottomsheet.BottomSheetBehavior bottomSheetBehavior) {
        this.behaviorType = 0;
        this.behavior = bottomSheetBehavior;
        this.settleRunnable = new TaskRunner(0, this);
    }

    public SettleScheduler(BottomSheetBehavior bottomSheetBehavior) {
        this.behaviorType = 1;
        this.behavior = bottomSheetBehavior;
        this.settleRunnable = new TaskRunner(15, this);
    }

    public SettleScheduler(SideSheetBehavior sideSheetBehavior) {
        this.behaviorType = 2;
        this.behavior = sideSheetBehavior;
        this.settleRunnable = new B.a_2(25, this);
    }

    public final void continueSettling(int state) {
        z.b_2 sheetBehavior = this.behavior;
        switch (this.behaviorType) {
            case 0:
                // Without an attached view there is nowhere to post, so the request is dropped and
                // pendingState keeps its earlier value.
                if (((ir.milara.bottomsheet.BottomSheetBehavior) sheetBehavior).viewRef == null || ((View) ((ir.milara.bottomsheet.BottomSheetBehavior) sheetBehavior).viewRef.get()) == null) {
                    return;
                }
                // Stored before the scheduled check so the newest state wins; e.g. requests for 3
                // and then 4 within one frame give one post that settles toward 4.
                this.pendingState = state;
                if (this.scheduled) {
                    return;
                }
                View view = (View) ((ir.milara.bottomsheet.BottomSheetBehavior) sheetBehavior).viewRef.get();
                Runnable runnable = this.settleRunnable;
                WeakHashMap weakHashMap = O_2.a;
                view.postOnAnimation(runnable);
                this.scheduled = true;
                return;
            case 1:
                if (((BottomSheetBehavior) sheetBehavior).i0 == null || ((View) ((BottomSheetBehavior) sheetBehavior).i0.get()) == null) {
                    return;
                }
                this.pendingState = state;
                if (this.scheduled) {
                    return;
                }
                View view2 = (View) ((BottomSheetBehavior) sheetBehavior).i0.get();
                Runnable runnable2 = this.settleRunnable;
                WeakHashMap weakHashMap2 = O_2.a;
                view2.postOnAnimation(runnable2);
                this.scheduled = true;
                return;
            default:
                if (((SideSheetBehavior) sheetBehavior).D == null || ((SideSheetBehavior) sheetBehavior).D.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (this.scheduled) {
                    return;
                }
                View view3 = (View) ((SideSheetBehavior) sheetBehavior).D.get();
                WeakHashMap weakHashMap3 = O_2.a;
                view3.postOnAnimation(this.settleRunnable);
                this.scheduled = true;
                return;
        }
    }
}
