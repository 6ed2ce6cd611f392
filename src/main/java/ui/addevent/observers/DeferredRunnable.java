/*
 * Packs four deferred UI actions into one Runnable, chosen by kind. Kind 0 moves focus on the
 * add-event screen and may show the keyboard, and kind 1 follows a SwipeDismissBehavior drag until
 * it settles. Kind 2 lays out the header texts of a day pager page, and any other kind dispatches
 * a lifecycle event. target and argument hold the two objects that the chosen branch casts back,
 * so each constructor must pair them with the matching kind, or run throws ClassCastException.
 */
package ui.addevent.observers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.calendar.pager.DayViewHolder;
import app.databinding.AddEventBinding;
import dayheader.CalendarEvent;
import daypage.DayPickerBinding;
import ir.milara.ui.addevent.AddEventScreen;
import ir.milara.ui.calendar.calendarpager.DayPager;
import M.O_2;
import n2.e_2;
import S.d_2;

import java.util.WeakHashMap;

// One runnable shared by several callers; kind selects the action.
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * For kind 3 this records whether the event was already dispatched; for the other kinds it
     * picks between two variants of the action.
     */
    public boolean flag;
    public final int kind;

    /**
     * Builds kind 1, with the behavior as argument and the dragged view as target.
     */
    public DeferredRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z3) {
        this.kind = 1;
        this.argument = swipeDismissBehavior;
        this.target = view;
        this.flag = z3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (i) {
            case 0: {
                boolean z3 = this.flag;
                AddEventBinding addEventBinding = (AddEventBinding) obj2;
                AddEventScreen addEventScreen = (AddEventScreen) obj;
                // Nothing moves unless the view model's shouldFocus value is true. flag then
                // chooses the title input, which also gets the keyboard, over the focus holder.
                if ((Boolean) addEventScreen.getViewModel().shouldFocus.g()) {
                    (z3 ? addEventBinding.titleInput : addEventBinding.focusHolder).requestFocus();
                    if (z3) {
                        AddEventScreen.showKeyboard(addEventScreen.i(), addEventBinding.titleInput);
                    }
                }
                return;
            }
            case 1: {
                View view = (View) obj;
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj2;
                d_2 dragHelper = swipeDismissBehavior.o;
                // While dragHelper.g() returns true, the runnable reposts itself for the next
                // animation frame, so the listener runs only once that check turns false. A null
                // helper ends the loop at once.
                if (dragHelper != null && dragHelper.g()) {
                    WeakHashMap weakHashMap = O_2.a;
                    view.postOnAnimation(this);
                } else if (this.flag) {
                    e_2 listener = swipeDismissBehavior.p;
                    if (listener != null) {
                        listener.a(view);
                    }
                }
                return;
            }
            case 2: {
                DayPager dayPager = (DayPager) obj2;
                DayPickerBinding binding = ((DayViewHolder) obj).binding;
                View primaryView = (TextView) ((CalendarEvent) binding.header).primaryText;
                boolean z3 = this.flag;
                // flag picks the smaller offsets. For example, with a scale of 2, true gives -2.6
                // and -10.5, and false gives -15 and -35.2.
                float f4 = -(z3 ? 1.3f : 7.5f);
                primaryView.setTranslationY(DayPager.getDpScale(dayPager) * f4);
                View secondaryView = (TextView) ((CalendarEvent) binding.header).secondaryText;
                float f6 = -(z3 ? 5.25f : 17.6f);
                secondaryView.setTranslationY(DayPager.getDpScale(dayPager) * f6);
                ((TextView) ((CalendarEvent) binding.header).primaryText).setTextSize(24.0f);
                ((TextView) ((CalendarEvent) binding.header).secondaryText).setTextSize(12.0f);
                return;
            }
            default:
                // The lifecycle event is dispatched only once.
                if (!this.flag) {
                    ((LifecycleRegistry) obj).handleLifecycleEvent((Lifecycle.Event) obj2);
                    this.flag = true;
                }
                return;
        }
    }

    /**
     * flag starts false, so the first run dispatches and later runs do nothing.
     */
    public DeferredRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.kind = 3;
        this.target = registry;
        this.argument = event;
    }

    /**
     * General form used for kinds 0 and 2, where target is the screen or view holder and argument
     * is the binding or pager.
     */
    public DeferredRunnable(View view, Object obj, boolean z3, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z3;
        this.argument = obj2;
    }
}
