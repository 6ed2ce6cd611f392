/*
 * Packs the calendar screens' deferred actions into one Runnable. kind picks the action, and
 * handler and callback are its two arguments, cast to whatever that action needs, so a mismatched
 * pair fails with ClassCastException only when run is called. The actions show a tooltip, scroll
 * the day and month views, start an event drag, adjust the overview sheet and toolbar, and remove
 * a view. Each run reads only its own handler and callback, and nothing is kept between runs. The
 * library branches merged into this class stand apart in RunnableDispatcher.lib.kt.
 */
package app.tasks

import app.calendar.ClockRangeEvent
import bindings.OverviewBinding as CalendarEvent
import eventlayout.DragController
import eventlayout.DraggingExistingEvent
import app.calendar.overview.CarouselSmoothScroller
import app.calendar.pager.MonthPagerView
import app.calendar.overview.OverviewData
import app.calendar.pager.DayViewHolder
import app.calendar.pager.DelegatingClickListener
import appbar.AppBarBinding as ToolbarBinding
import app.compat.work.TypefaceCompatBase.Companion as Helpers
import ui.addevent.observers.TooltipPopup
import ir.milara.ui.calendar.calendarpager.DayPager
import ir.milara.ui.calendar.calendarpager.MonthNamePager
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout
import ir.milara.ui.calendar.overview.OverviewScreen

import android.content.Context
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar

import java.util.Calendar

// One shared Runnable for several deferred actions; kind selects the action.
class RunnableDispatcher(val kind: Int, val handler: Any?, val callback: Any?) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (handler as TooltipPopup).showAtLocation(callback as View, 0, 0, 0)

            11 -> {
                val holder = handler as DayViewHolder
                val dayPager = callback as DayPager
                val binding = holder.binding
                val scrollView: View = binding.scrollView as NestedScrollView
                val grid = (binding.eventLayout as EventLayout).timeScale
                // A null result from the helper selects the current-time branch below.
                val event = grid.events.firstOrNull() as ClockRangeEvent?
                val position: Float
                if (event != null) {
                    // Scroll to the full hour of the event's start
                    val startMinutes = event.startMinuteOfDay
                    // Rounds the start down to the full hour, for example 615 minutes becomes 615
                    // - 15 = 600.
                    position = grid.minuteToY(startMinutes - startMinutes % 60)
                } else {
                    // No event: scroll to one or two hours before the current time
                    val instance = Calendar.getInstance()
                    // With fields 11 and 12 reading 14 and 45, the minute is past 30, so one is
                    // subtracted and minuteToY(780) is used. With 14 and 20, two are subtracted,
                    // giving minuteToY(720).
                    position = grid.minuteToY((instance.get(11) - (if (instance.get(12) > 30) 1 else 2)) * 60)
                }
                // Subtracting 12 dp leaves that much space above the target position when
                // scrolled.
                scrollView.scrollY = position.toInt() - dayPager.dpToPx(12)
            }

            12 -> {
                val recyclerView = handler as RecyclerView
                val pager = callback as MonthNamePager
                val layoutManager = recyclerView.layoutManager
                val firstPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val onYearSelected = pager.onYearSelected
                // Example: month 3 with a first position of 985 gives 3 - 15 - 1 = -13.
                val offset = pager.today.month - (1000 - firstPosition) - 1
                // Floor division of the month offset by 12
                val quotient = offset / 12
                // For -13, truncating division gives -1, but the signs differ and -12 is not -13,
                // so years becomes -2. For 13, years is 1.
                val years = if ((offset xor 12) < 0 && quotient * 12 != offset) quotient - 1 else quotient
                onYearSelected(pager.today.year + years)
            }

            14 -> {
                val controller = handler as DragController
                val event = callback as ClockRangeEvent
                val dragInProgress = controller.dragging
                val host = controller.callback
                // A new drag starts only when none is in progress. RectF copies the event's
                // bounds, so later changes to bounds do not move eventBounds. An event with no rect
                // leaves eventBounds null.
                if (!dragInProgress) {
                    controller.state = DraggingExistingEvent(event)
                    val rect = controller.eventToRect[event]
                    controller.eventBounds = if (rect != null) RectF(rect) else null
                    controller.handleBounds = null
                    Helpers.vibrate(host.context as Context)
                    (host.eventLayout as EventLayout).onAddEventDragStateChanged(true)
                    host.invalidate()
                }
            }

            15 -> {
                val pagerView = handler as MonthPagerView
                val view = callback as View?
                pagerView.onSnap.invoke(if (view != null) view.bottom else 0)
            }

            16 -> (handler as OverviewScreen).adjustSheetPeek(callback as CalendarEvent, handler.dayAdapter.height)

            17 -> (handler as LinearLayoutManager).startSmoothScroll(callback as CarouselSmoothScroller)

            18 -> {
                val event = handler as CalendarEvent
                val listener = callback as DelegatingClickListener
                var titleView: View? = null
                // Child 2 of the toolbar gets the listener only if it is a TextView. Otherwise no
                // click listener is attached.
                val childAt = (event.appBar.toolbar as MaterialToolbar).getChildAt(2)
                if (childAt is TextView) {
                    titleView = childAt
                }
                titleView?.setOnClickListener(listener)
            }

            19 -> {
                val screen = handler as OverviewScreen
                val data = callback as OverviewData
                val decoration = screen.monthAdapter
                // The decoration is updated only if it exists. The selected month is then
                // re-applied from the first element of the view model's current pair, with false
                // passed along.
                if (decoration != null) {
                    decoration.items = data.items; decoration.dayIndexes = data.indexedMap as Map<Int, Long>
                }
                val selected = screen.viewModel.firstVisibleItem.value
                if (selected != null) {
                    screen.scrollToDay(selected.first, false)
                }
            }

            24 -> {
                val parent = handler as ViewGroup
                val child = callback as View
                try {
                    // Exceptions from removeView are swallowed, so a failed removal leaves the
                    // child in place without affecting the caller.
                    parent.removeView(child)
                } catch (e: Exception) {
                }
            }

        }
    }
}
