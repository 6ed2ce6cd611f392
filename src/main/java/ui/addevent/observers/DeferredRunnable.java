/*
 * Packs deferred UI actions into one Runnable, chosen by kind. Kind 0 moves focus on the
 * add-event screen and may show the keyboard; kind 2 lays out the header texts of a day pager
 * page. Kinds 1 and 3 are library code, in DeferredRunnable.lib.java out of the build. target
 * and argument hold the two objects that the chosen branch casts back,
 * so each constructor must pair them with the matching kind, or run throws ClassCastException.
 */
package ui.addevent.observers;

import android.view.View;
import android.widget.TextView;

import app.calendar.pager.DayViewHolder;
import ir.milara.databinding.AddEventBinding;
import dayheader.CalendarEvent;
import daypage.DayPickerBinding;
import ir.milara.ui.addevent.AddEventScreen;
import ir.milara.ui.calendar.calendarpager.DayPager;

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
                if ((Boolean) addEventScreen.getViewModel().shouldFocus.getValue()) {
                    (z3 ? addEventBinding.titleInput : addEventBinding.focusHolder).requestFocus();
                    if (z3) {
                        AddEventScreen.showKeyboard(addEventScreen.requireActivity(), addEventBinding.titleInput);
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
                primaryView.setTranslationY(DayPager.dpScaleOf(dayPager) * f4);
                View secondaryView = (TextView) ((CalendarEvent) binding.header).secondaryText;
                float f6 = -(z3 ? 5.25f : 17.6f);
                secondaryView.setTranslationY(DayPager.dpScaleOf(dayPager) * f6);
                ((TextView) ((CalendarEvent) binding.header).primaryText).setTextSize(24.0f);
                ((TextView) ((CalendarEvent) binding.header).secondaryText).setTextSize(12.0f);
                return;
            }
        }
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
