/*
 * Routes the view model's events state into a ScreenStateCoroutine with this screen and binding,
 * collecting only while the view lifecycle is started or resumed.
 */
package app.calendar2

import H4.L_2
import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.calendar.CalendarScreen
import databinding.CalendarBinding

internal suspend inline fun CalendarScreen.observeCalendarEvents(b: CalendarBinding) {
    L_2.g(
        L_2.h(viewModel.eventsState.flowWithLifecycle(viewLifecycleOwner.lifecycle)),
        ScreenStateCoroutine(this, b, null)
    )
}
