/*
 * Runnable that performs one of three deferred actions on the add-event screen, chosen by kind: 0
 * refreshes the views, 1 updates the reminder panel, and any other value seeds a weekly
 * recurrence. The single-argument constructor always uses kind 0.
 */
package ui.addevent.observers;

import android.widget.FrameLayout;

import ir.milara.databinding.AddEventBinding;
import app.calendar.JulianDay;
import app.util.ColorUtils;
import rrule.Frequency;
import rrule.WeekdayEntry;
import rrule.RecurrenceRule;
import ir.milara.ui.addevent.AddEventScreen;

public final class AddEventTask implements Runnable {

    public final int kind;
    public final AddEventScreen screen;

    public AddEventTask(FrameLayout layout, AddEventScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public AddEventTask(AddEventScreen screen) {
        this.kind = 0;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 falls into the recurrence branch.
        switch (kind) {
            case 0:
                {
                    AddEventScreen addEventScreen = screen;
                    // The refresh is skipped when the screen says it cannot update views or its
                    // binding is null, so a run after the binding is gone does nothing.
                    if (addEventScreen.canUpdateViews()) {
                        AddEventBinding binding = addEventScreen.binding;
                        if (binding != null) {
                            addEventScreen.refreshViews(binding, null);
                        }
                    }
                    return;
                }
            case 1:
                screen.getReminderPanel().update();
                return;
            default:
                {
                    // Starts a weekly rule on the selected day when no recurrence is set yet.
                    RepeatSelectorView state = (RepeatSelectorView) screen.recurrencePanel.getValue();
                    // The date chosen on the date panel is the panel's selected day.
                    state.setSelectedJdn_AltmgJ0(screen.getViewModel().selectedDate.getValue().jdn);
                    // Seeds a rule only when the panel holds none, so an existing recurrence is
                    // never overwritten.
                    if (state.getValue() == null) {
                        RecurrenceRule rule = new RecurrenceRule();
                        rule.frequency = Frequency.Weekly;
                        // The single item's weekday comes from state.selectedJdn through
                        // JulianDay.dayOfWeek and ColorUtils.weekdayAt.
                        WeekdayEntry item = new WeekdayEntry(0, ColorUtils.weekdayAt(JulianDay.dayOfWeek(state.selectedJdn)));
                        rule.days.add(item);
                        state.setValue(rule);
                    }
                    return;
                }
        }
    }
}
