/*
 * Passes header title values, gathered only while the view lifecycle is at least started, to an
 * AlphaAnimationCoroutine that holds the title TextView.
 */
package app.calendar2


import android.widget.TextView

import androidx.lifecycle.flowWithLifecycle

import ir.milara.ui.calendar.CalendarScreen
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CalendarScreen.observeCalendarHeader(
    title: TextView
) {
    viewModel.headerTitle.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(AlphaAnimationCoroutine(title, null) as suspend (Boolean) -> Unit)
}
