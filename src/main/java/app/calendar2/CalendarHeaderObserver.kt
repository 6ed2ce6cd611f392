/*
 * Passes header title values, gathered only while the view lifecycle is at least started, to an
 * AlphaAnimationCoroutine that holds the title TextView.
 */
package app.calendar2

import H4.L_2

import android.widget.TextView

import androidx.lifecycle.flowWithLifecycle

import ir.milara.ui.calendar.CalendarScreen

internal suspend inline fun CalendarScreen.observeCalendarHeader(
    title: TextView
) {
    L_2.g(
        L_2.h(viewModel.headerTitle.flowWithLifecycle(viewLifecycleOwner.lifecycle)),
        AlphaAnimationCoroutine(title, null)
    )
}
