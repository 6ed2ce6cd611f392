/*
 * Handles clicks on the add-event screen's panel controls, chosen by the action code, and passes
 * the binding captured at construction to the screen's panel methods. Codes 0 and 5 to 7 toggle
 * the time, day, repeat and reminder panels. Codes 1 and 2 close the current panel with animation.
 * Codes 3 and 4 pair an AddEventTask with the reminder or repeat panel and then open it. The
 * default branch toggles the color panel.
 */
package ui.addevent.observers;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

public final class AddEventClickListener implements View.OnClickListener {

    // Selects which of the merged click handlers runs.
    public final int action;

    public final AddEventScreen screen;

    public final AddEventBinding binding;

    public AddEventClickListener(AddEventScreen addEventScreen, AddEventBinding addEventBinding, int i) {
        this.action = i;
        this.screen = addEventScreen;
        this.binding = addEventBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AddEventScreen addEventScreen = this.screen;
        AddEventBinding addEventBinding = this.binding;
        switch (action) {
            case 0:
                addEventScreen.togglePanel(addEventBinding, PickerType.TIME);
                return;
            case 1:
                PickerType pickerType = addEventScreen.currentPanel;
                // This is the same closing call AddEventCallbacks code 2 makes when a panel is
                // open.
                addEventScreen.animatePanel(addEventBinding, false, pickerType, true);
                return;
            case 2:
                PickerType pickerType2 = addEventScreen.currentPanel;
                addEventScreen.animatePanel(addEventBinding, false, pickerType2, true);
                // Code 2 also hides the keyboard, using the content root's window token.
                AddEventScreen.hideKeyboard(addEventScreen.requireActivity(), addEventBinding.contentRoot.getWindowToken());
                return;
            case 3:
                ReminderPicker reminderPanel = addEventScreen.getReminderPanel();
                // AddEventTask code 1 goes with the reminder panel here, and code 2 goes with the
                // repeat panel below. Each task is handed over before openPanel is called.
                OneShotPreDrawListener.add(reminderPanel, new AddEventTask(reminderPanel, addEventScreen, 1));
                addEventScreen.openPanel(addEventBinding, PickerType.REMINDER);
                return;
            case 4:
                // Whatever its name suggests, calendarPanel's value is cast to RepeatSelectorView
                // here.
                RepeatSelectorView repeatSelectorView = (RepeatSelectorView) addEventScreen.calendarPanel.getValue();
                OneShotPreDrawListener.add(repeatSelectorView, new AddEventTask(repeatSelectorView, addEventScreen, 2));
                addEventScreen.openPanel(addEventBinding, PickerType.REPEAT);
                return;
            case 5:
                addEventScreen.togglePanel(addEventBinding, PickerType.DAY);
                return;
            case 6:
                addEventScreen.togglePanel(addEventBinding, PickerType.REPEAT);
                return;
            case 7:
                addEventScreen.togglePanel(addEventBinding, PickerType.REMINDER);
                return;
            default:
                CalendarInfo calendarInfoFindCurrentCalendar = addEventScreen.getViewModel().findCurrentCalendar();
                // When there is no current calendar, or it has no account, the calendar selector
                // is shown first. The color panel is toggled in either case.
                if ((calendarInfoFindCurrentCalendar != null ? calendarInfoFindCurrentCalendar.accountName : null) == null) {
                    addEventScreen.showCalendarSelector();
                }
                addEventScreen.togglePanel(addEventBinding, PickerType.COLOR);
                return;
        }
    }
}
