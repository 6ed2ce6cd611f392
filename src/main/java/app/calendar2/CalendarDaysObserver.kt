/*
 * Sends the view model's days state, collected only while the view lifecycle is at least started,
 * to a DateSelectionHandler built from this screen and binding.
 */
package app.calendar2

import H4.L_2
import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.calendar.CalendarScreen
import ui.addevent.observers.DateSelectionHandler
import databinding.CalendarBinding

internal suspend fun CalendarScreen.observeCalendarDays(b: CalendarBinding) {
    L_2.g(
        L_2.h(viewModel.daysState.flowWithLifecycle(viewLifecycleOwner.lifecycle)),
        DateSelectionHandler(this, b, null, 1)
    )
}
