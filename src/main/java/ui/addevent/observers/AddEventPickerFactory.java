/*
 * Builds the panels of the add-event screen, one per action code, each time a() is called. Codes 1
 * to 4 and the default create a view from the screen's context and hide it. Each then attaches
 * AddEventValueCallback or AddEventCallbacks with a matching code, so later changes flow back into
 * the view model, seeds the view from the view model's current state, adds it to the binding's
 * sectionContainer and returns it. Code 0 builds nothing: it opens the calendar selector, and the
 * palette uses it as its calendar-click handler. Every view-building branch reads screen.binding.
 */
package ui.addevent.observers;

import android.view.View;

import app.calendar.JulianDay;
import app.theme.ColorScheme;
import events.EventDefaults;
import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;
import ui.addevent.callbacks.AddEventValueCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AddEventPickerFactory implements Function0 {

    // Selects which panel is created (0 opens the calendar selector instead).
    public final int action;

    public final AddEventScreen screen;

    public AddEventPickerFactory(AddEventScreen addEventScreen, int i) {
        this.action = i;
        this.screen = addEventScreen;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        AddEventScreen addEventScreen = this.screen;
        switch (action) {
            case 0:
                addEventScreen.showCalendarSelector();
                return Unit.INSTANCE;
            case 1:
                PaletteSelectorView paletteSelectorView = new PaletteSelectorView(addEventScreen.requireContext());
                // Panels start GONE, so adding them to sectionContainer leaves the visible layout
                // unchanged until something makes them visible.
                paletteSelectorView.setVisibility(View.GONE);
                paletteSelectorView.setOnValueChangeListener(new AddEventValueCallback(2, addEventScreen));
                CalendarInfo calendarInfoFindCurrentCalendar = addEventScreen.getViewModel().findCurrentCalendar();
                // The account of the current calendar decides which calendars the palette lists.
                // With no current calendar the account is null and the else branch is taken.
                String str = calendarInfoFindCurrentCalendar != null ? calendarInfoFindCurrentCalendar.accountName : null;
                List listFilter;
                if (str != null) {
                    // Only calendars of the same account are offered
                    ArrayList calendars = EventDefaults.toCalendarInfos(addEventScreen.getViewModel().calendars);
                    ArrayList filtered = new ArrayList<>();
                    listFilter = filtered;
                    int size = calendars.size();
                    int index = 0;
                    // Copies matching entries in their original order. Example: A(acc1), B(acc2),
                    // C(acc1) with current account acc1 give [A, C].
                    while (index < size) {
                        Object item = calendars.get(index);
                        index++;
                        if (u4.Intrinsics.areEqual(((CalendarInfo) item).accountName, str)) {
                            filtered.add(item);
                        }
                    }
                } else {
                    listFilter = CollectionsKt.emptyList();
                }
                AddEventViewModel viewModel = addEventScreen.getViewModel();
                CalendarInfo calendarInfoFindCurrentCalendar2 = viewModel.findCurrentCalendar();
                // The palette is bound with the current calendar, the filtered list and the
                // ColorScheme held in field p of the event-and-calendar flow's current value.
                paletteSelectorView.bindItems(calendarInfoFindCurrentCalendar2, listFilter, (ColorScheme) ((kotlin.Pair) viewModel.eventAndCalendarFlow.getValue()).getSecond());
                AddEventBinding addEventBinding = addEventScreen.binding;
                u4.Intrinsics.checkNotNull(addEventBinding);
                addEventBinding.sectionContainer.addView(paletteSelectorView);
                // Clicking a calendar in the palette re-enters this factory with code 0, which
                // only opens the calendar selector.
                paletteSelectorView.setOnCalendarClickListener(new AddEventPickerFactory(addEventScreen, 0));
                return paletteSelectorView;
            case 2:
                RepeatSelectorView repeatSelectorView = new RepeatSelectorView(addEventScreen.requireContext());
                repeatSelectorView.setVisibility(View.GONE);
                // Repeat changes go to AddEventCallbacks code 3, which stores the RecurrenceRule.
                repeatSelectorView.setOnValueChangeListener(new AddEventCallbacks(addEventScreen, 3));
                AddEventBinding addEventBinding2 = addEventScreen.binding;
                u4.Intrinsics.checkNotNull(addEventBinding2);
                addEventBinding2.sectionContainer.addView(repeatSelectorView);
                return repeatSelectorView;
            case 3:
                ReminderPicker reminderPicker = new ReminderPicker(addEventScreen.requireContext());
                reminderPicker.setVisibility(View.GONE);
                // Mode and offset are seeded before the listener is attached, so these initial
                // values are not sent back through AddEventCallbacks code 1.
                reminderPicker.setCurrentMode((ReminderTiming) addEventScreen.getViewModel().alarmType.getValue());
                reminderPicker.setValue((Integer) addEventScreen.getViewModel().alarmOffset.getValue());
                reminderPicker.setOnValueChangeListener(new AddEventCallbacks(addEventScreen, 1));
                AddEventBinding addEventBinding3 = addEventScreen.binding;
                u4.Intrinsics.checkNotNull(addEventBinding3);
                addEventBinding3.sectionContainer.addView(reminderPicker);
                return reminderPicker;
            case 4:
                EventTimeView eventTimeView = new EventTimeView(addEventScreen.requireContext());
                eventTimeView.setVisibility(View.GONE);
                // Time changes go to AddEventCallbacks code 5, which reaches the default branch
                // and calls setTimeRange.
                eventTimeView.setOnValueChangeListener(new AddEventCallbacks(addEventScreen, 5));
                eventTimeView.setValue((TimeRange) addEventScreen.getViewModel().timeRange.getValue());
                AddEventBinding addEventBinding4 = addEventScreen.binding;
                u4.Intrinsics.checkNotNull(addEventBinding4);
                addEventBinding4.sectionContainer.addView(eventTimeView);
                return eventTimeView;
            default:
                // Any code other than 0 to 4 builds the date panel, whose changes go to
                // AddEventCallbacks code 4.
                DatePickerView datePickerView = new DatePickerView(addEventScreen.requireContext());
                datePickerView.setVisibility(View.GONE);
                datePickerView.setOnValueChangeListener(new AddEventCallbacks(addEventScreen, 4));
                // The date panel is seeded with the plain day number, jdn, of the selected date.
                datePickerView.setValue_AltmgJ0(((JulianDay) addEventScreen.getViewModel().selectedDate.getValue()).jdn);
                AddEventBinding addEventBinding5 = addEventScreen.binding;
                u4.Intrinsics.checkNotNull(addEventBinding5);
                addEventBinding5.sectionContainer.addView(datePickerView);
                return datePickerView;
        }
    }
}
