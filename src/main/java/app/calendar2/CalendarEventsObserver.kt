/*
 * Routes the view model's events state into a ScreenStateCoroutine with this screen and binding,
 * collecting only while the view lifecycle is started or resumed.
 */
package app.calendar2

import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.calendar.CalendarScreen
import databinding.CalendarBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CalendarScreen.observeCalendarEvents(b: CalendarBinding) {
    viewModel.eventsState.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(ScreenStateCoroutine(this, b, null) as suspend (Int) -> Unit)
}
