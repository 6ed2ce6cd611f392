/*
 * Handles the granted-permissions map returned for the add-event screen. Both variants act only
 * when WRITE_CALENDAR is granted. Type 0 refreshes and then retries saving. Any other type reloads
 * the calendar list into the view model, refreshes, and opens the calendar selector.
 */
package ui.addevent.observers;

import app.calendar.functional.SwitchFunction;
import app.calendar4.DateUtils;
import events.EventDefaults;

import ir.milara.ui.addevent.AddEventScreen;

import java.util.ArrayList;
import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.CollectionsKt;

public final class PermissionResultCallback implements ActivityResultCallback {

	public final int type;
	public final AddEventScreen screen;

	public PermissionResultCallback(AddEventScreen addEventScreen, int type) {
		this.type = type;
		this.screen = addEventScreen;
	}

	@Override
	public final void onActivityResult(Object result) {
		int type = this.type;
		Map map = (Map) result;
		switch (type) {
			case 0:
				// getOrDefault treats an absent entry as not granted, so nothing happens unless
				// the map holds true for this key.
				if ((Boolean) map.getOrDefault("android.permission.WRITE_CALENDAR", Boolean.FALSE)) {
					AddEventScreen addEventScreen = this.screen;
					DateUtils.refresh(addEventScreen.requireActivity(), null);
					addEventScreen.onSaveClicked();
				}
				return;
			default:
				if ((Boolean) map.getOrDefault("android.permission.WRITE_CALENDAR", Boolean.FALSE)) {
					AddEventScreen addEventScreen = this.screen;
					AddEventViewModel viewModel = addEventScreen.getViewModel();
					ArrayList calendars = EventDefaults.toCalendarInfos(EventDefaults.queryCalendars(viewModel.getApplication()));
					CollectionsKt.joinToString(calendars, "\n", "", "", -1, "...", new SwitchFunction(4));
					// The reloaded list is stored on the view model before updateEventAndCalendar
					// is called with the selected calendar's id.
					viewModel.calendars = calendars;
					viewModel.updateEventAndCalendar(viewModel.selectedCalendarId(), null);
					DateUtils.refresh(addEventScreen.requireActivity(), null);
					addEventScreen.showCalendarSelector();
				}
				return;
		}
	}
}
