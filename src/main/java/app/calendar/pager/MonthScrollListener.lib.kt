/*
 * Routes RecyclerView scroll callbacks to one owner chosen by kind, with target cast to that
 * owner's type. Kind 0 keeps a MonthPagerView's snapPosition in step with the scrolled row. Kind 2
 * recomputes a scroller's thumb sizes and offsets from the list's offsets and ranges. Kind 1
 * watches scroll-state changes of a CalendarSnapHelper and hands the snapped position to its snap
 * listener once scrolling stops. The b override acts per scroll and a per state change; each acts
 * only for its own kinds, so a mismatched kind and target throws on the cast.
 */
package app.calendar.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.monthname.MonthNameSnapRunnable
import ir.milara.ui.calendar.calendarpager.MonthNamePager
import y0.q_2

class MonthScrollListener(
    val kind: Int,
    val target: Any
) : y0.U() {
    override fun b(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        dx: Int,
        dy: Int
    ) {
        when (kind) {
            2 -> {
                val scroller = target as q_2
                val xOffset = recyclerView.computeHorizontalScrollOffset()
                val yOffset = recyclerView.computeVerticalScrollOffset()
                val scrollAmount = scroller.a
                val recyclerViewHeight = scroller.s.computeVerticalScrollRange()
                // A vertical thumb is needed only when the content range exceeds r and r is at
                // least a; for example, range 2000, r 500 and a 100 give true.
                scroller.t = recyclerViewHeight - scroller.r > 0 && scroller.r >= scrollAmount

                val recyclerViewWidth = scroller.s.computeHorizontalScrollRange()
                scroller.u = recyclerViewWidth - scroller.q > 0 && scroller.q >= scrollAmount
                val needVertical = scroller.t
                if ((needVertical || scroller.u)) {
                    val height = scroller.r
                    if (needVertical) {
                        // The thumb centre is proportional to the middle of the visible window:
                        // offset 750, height 500 and range 2000 give (750 + 250) * 500 / 2000 =
                        // 250.
                        scroller.l = ((yOffset.toFloat() + height.toFloat() / 2.0f) * height.toFloat() / recyclerViewHeight)
                            .toInt()
                        // The thumb length scales height by the visible fraction in integer math,
                        // capped at height: 500 * 500 / 2000 = 125.
                        scroller.k = minOf(height, height * height / recyclerViewHeight)
                    }
                    if (scroller.u) {
                        val width = scroller.q
                        scroller.o = ((xOffset.toFloat() + width.toFloat() / 2.0f) * width.toFloat() / recyclerViewWidth)
                            .toInt()
                        scroller.n = minOf(width, width * width / recyclerViewWidth)
                    }
                    // Only states 0 and 1 move to state 1; any other state is left as it is.
                    when (scroller.v) {
                        0, 1 -> scroller.g(1)
                    }
                } else {
                    // When neither axis needs a thumb, any nonzero state returns to 0.
                    if (scroller.v != 0) {
                        scroller.g(0)
                    }
                }
            }
        }
    }

    override fun a(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                val snapHelper = target as CalendarSnapHelper
                // scroll state 0 is idle
                if (newState == 0) {
                    val chipHolder = snapHelper.snapListener
                    // Forwarding needs a listener, a real snapped position and a scroll in
                    // progress before this idle report, so an idle report with no prior scroll
                    // does nothing.
                    if (chipHolder != null && snapHelper.snappedPosition != -1 && snapHelper.scrolling) {

                        when (chipHolder.kind) {
                            8 -> {
                                val pagerView = chipHolder.target as MonthPagerView
                                // The settled row is turned back into a month offset, e.g. row
                                // 2499 gives offset 1 with 5000 items.
                                val selectedPagerPosition = pagerView.positionOf(snapHelper.snappedPosition)
                                pagerView.onSnap.invoke(selectedPagerPosition)
                            }

                            else -> {
                                val monthNamePager = chipHolder.target as MonthNamePager
                                val pagerRecyclerView = MonthNamePager.recyclerViewOf(monthNamePager)
                                M.s_2.a(
                                    pagerRecyclerView,
                                    MonthNameSnapRunnable(pagerRecyclerView, monthNamePager, snapHelper.snappedPosition)
                                )

                            }
                        }
                    }
                }
                // This is updated after the check above, so the check reads the state from before
                // this change; any non-idle state counts as scrolling.
                snapHelper.scrolling = newState != 0
            }
        }
    }
}
