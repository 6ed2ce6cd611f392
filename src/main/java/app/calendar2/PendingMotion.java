/*
 * Immutable holder for an x and y offset paired with two related objects, with variant recording
 * which constructor built it. Variant 1 holds an OverviewScreen as source and a CalendarEvent as
 * target. Variant 0 holds a CalendarBinding as source and a CalendarScreen as target, and as the
 * calendar sheet's callback passes the sheet's states to the screen and its slide to the motion
 * layout.
 */
package app.calendar2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.CalendarBinding;
import bindings.OverviewBinding;
import ir.milara.ui.calendar.CalendarScreen;
import ir.milara.ui.calendar.overview.OverviewScreen;

public final class PendingMotion extends BottomSheetBehavior.BottomSheetCallback {
    public final int variant;
    public final float offsetX;
    public final float offsetY;
    /**
     * These fields are typed as Object so that both pairings fit, and readers have to cast them
     * according to variant.
     */
    public final Object source;
    public final Object target;

        public PendingMotion(float f, float f2, OverviewScreen overviewScreen, OverviewBinding calendarEvent) {
        this.variant = 1;
        this.offsetX = f;
        this.offsetY = f2;
        this.source = overviewScreen;
        this.target = calendarEvent;
    }

        public PendingMotion(CalendarBinding calendarBinding, float f, float f2, CalendarScreen calendarScreen) {
        this.variant = 0;
        this.source = calendarBinding;
        this.offsetX = f;
        this.offsetY = f2;
        this.target = calendarScreen;
    }

    /**
     * The calendar's sheet (variant 0) settling expanded, collapsed, hidden or half expanded
     * becomes the screen's mode, which its observers then apply to the views.
     */
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (variant == 0 && newState >= 3 && newState <= 6) {
            ((CalendarScreen) target).getViewModel().setBottomSheetState(newState);
        }
    }

    /**
     * Between hidden (-1) and collapsed (0) the calendar's motion layout follows the sheet, from the
     * month list (progress 0) to the title, month names and week strip (progress 1).
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        if (variant == 0 && slideOffset <= 0) {
            ((CalendarBinding) source).motionLayout.setProgress(1 + slideOffset);
        }
    }
}
