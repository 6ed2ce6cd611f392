/*
 * Routes RecyclerView scroll callbacks to one owner chosen by kind, with target cast to that
 * owner's type. Kind 0 keeps a MonthPagerView's snapPosition in step with the scrolled row. Kind 2
 * recomputes a scroller's thumb sizes and offsets from the list's offsets and ranges. Kind 1
 * watches scroll-state changes of a CalendarSnapHelper and hands the snapped position to its snap
 * listener once scrolling stops. The b override acts per scroll and a per state change; each acts
 * only for its own kinds, so a mismatched kind and target throws on the cast.
 * Kinds 1 and 2, library code, stand unchanged in MonthScrollListener.lib.kt.
 */
package app.calendar.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MonthScrollListener(
    val kind: Int,
    val target: Any
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        dx: Int,
        dy: Int
    ) {
        when (kind) {
            0 -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstVisibleItemPosition()
                val pagerView = target as MonthPagerView
                // The callback runs only when the row changes, so scrolling within one row doesn't
                // repeat it; snapPosition is stored afterwards, so the callback still sees the
                // previous value.
                if (pagerView.snapPosition != position) {
                    pagerView.onPageSelected.invoke()
                    pagerView.snapPosition = position
                }
            }
        }
    }
}
