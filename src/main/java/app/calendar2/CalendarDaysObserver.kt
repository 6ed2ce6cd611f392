/*
 * Sends the view model's days state, collected only while the view lifecycle is at least started,
 * to a DateSelectionHandler built from this screen and binding.
 */
package app.calendar2

import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.calendar.CalendarScreen
import ui.addevent.observers.DateSelectionHandler
import databinding.CalendarBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CalendarScreen.observeCalendarDays(b: CalendarBinding) {
    viewModel.daysState.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(DateSelectionHandler(this, b, null, 1) as suspend (app.calendar.JulianDay) -> Unit)
}
