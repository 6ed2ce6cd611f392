/*
 * Builds a screen's view on first use. Kind 5, the overview's month view: the month pager that
 * the today button shows over the agenda, under the id the screen looks it up by.
 */
package factories

import app.calendar.pager.MonthPagerView
import ir.milara.R
import ir.milara.ui.calendar.overview.OverviewScreen

class LazyViewFactory(private val kind: Int, private val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        5 -> MonthPagerView((target as OverviewScreen).requireContext()).apply { id = R.id.calendarViewContainer }
        else -> null
    }
}
