/*
 * Receives values from the add-event panels and writes them into the screen's view model, chosen
 * by the action code. Codes 1, 3, 4 and the default store the reminder offset, recurrence rule,
 * selected date and time range. Code 0 handles a chosen calendar list, and code 2 either closes
 * the open panel or leaves the screen. Every branch returns Unit.
 */
package ui.addevent.observers;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import androidx.activity.OnBackPressedCallback;
import android.content.SharedPreferences;

import app.calendar.JulianDay;
import app.calendar4.CalendarUtils;
import rrule.RecurrenceRule;
import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AddEventCallbacks implements Function1 {

    // Selects which of the merged callbacks runs.
    public final int action;

    public final AddEventScreen screen;

    public AddEventCallbacks(AddEventScreen addEventScreen, int i) {
        this.action = i;
        this.screen = addEventScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        AddEventScreen addEventScreen = this.screen;
        switch (action) {
            case 0:
                List list = (List) obj;
                u4.Intrinsics.checkNotNullParameter("calendars", list);
                // Only the first calendar of the list is used as the event's calendar.
                addEventScreen.getViewModel().updateEventAndCalendar(((CalendarInfo) CollectionsKt.first(list)).id, null);
                // A missing key reads as 0, and any stored value of 0 or less counts as no
                // default, which leads to the branch below.
                long j = CalendarUtils.getPreferences(addEventScreen.requireContext()).getLong("DefaultCalendar", 0L);
                Long l = j > 0 ? j : null;
                if (l == null) {
                    // No default calendar stored yet, remember the first one
                    Context context = addEventScreen.getContext();
                    // When the context is null, nothing is stored.
                    if (context != null) {
                        SharedPreferences preferences = CalendarUtils.getPreferences(context);
                        long id = ((CalendarInfo) CollectionsKt.first(list)).id;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putLong("DefaultCalendar", id);
                        // apply() writes the preference in the background without blocking this
                        // callback.
                        editor.apply();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Integer num = (Integer) obj;
                addEventScreen.getViewModel().alarmOffset.setValue(num);
                break;
            case 2:
                u4.Intrinsics.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                // With a panel open, this call closes it with animation; only when no panel is
                // open does it navigate away with arguments null and 3.
                if (addEventScreen.isPanelOpen()) {
                    AddEventBinding addEventBinding = addEventScreen.binding;
                    u4.Intrinsics.checkNotNull(addEventBinding);
                    addEventScreen.animatePanel(addEventBinding, false, addEventScreen.currentPanel, true);
                } else {
                    AddEventScreen.navigateToEventDetail(addEventScreen, null, 3);
                }
                return Unit.INSTANCE;
            case 3:
                RecurrenceRule recurrenceRule = (RecurrenceRule) obj;
                addEventScreen.getViewModel().recurrenceRule.setValue(recurrenceRule);
                break;
            case 4:
                JulianDay julianDay = (JulianDay) obj;
                AddEventViewModel viewModel = addEventScreen.getViewModel();
                long j2 = julianDay.jdn;
                MutableStateFlow selectedDate = viewModel.selectedDate;
                // A new JulianDay is built from the received day number before it is stored.
                JulianDay julianDay2 = new JulianDay(j2);
                selectedDate.getClass();
                selectedDate.setValue(julianDay2);
                break;
            default:
                TimeRange timeRange = (TimeRange) obj;
                // Time ranges go through setTimeRange instead of a direct write to the field.
                addEventScreen.getViewModel().setTimeRange(timeRange);
                break;
        }
        return Unit.INSTANCE;
    }
}
