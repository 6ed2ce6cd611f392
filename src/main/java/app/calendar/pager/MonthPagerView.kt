/*
 * Shows a vertical list of months centred on today, where each adapter row maps to a month offset
 * through positionOf and the middle of 5000 rows is the current month. A CalendarSnapHelper
 * attached in init snaps the list and reports settled rows back through a ChipHolder of kind 8,
 * while a MonthScrollListener of kind 0 keeps snapPosition in step with the scrolled row.
 * selectMonth moves the selection marker between month views and scrolls to the target row.
 * monthNameIsVisible and hiddenMonthPosition together record which row has its name hidden. Rows
 * with no bound holder go through the adapter's a.d call for that position instead of being edited
 * directly.
 */
package app.calendar.pager

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import collections.CollectionUtils
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar2.BaseCalendarLayout
import app.calendar4.DateUtils
import globals.CalendarConstants
import app.listeners.ChipHolder
import calendar.BaseCalendar
import ir.milara.R
import ir.milara.ui.calendar.calendarpager.MonthView
import java.util.Date
import kotlin.math.abs

class MonthPagerView(context: Context) : BaseCalendarLayout(context) {

    /**
     * The middle row, 2500, is month offset 0, which leaves 2500 rows on either side.
     */
    val itemCount = 5000

    /**
     * Captured once at construction and fixed for the view's lifetime; every month offset is
     * counted from it.
     */
    @JvmField
    val todayMillis: Long

    /**
     * Starts on the middle row, the same row as positionOf(0).
     */
    var snapPosition = 2500

    private val snapHelper by lazy {
        GravitySnapHelper(Gravity.TOP)
    }

    private val monthList: RecyclerView = RecyclerView(context, null).apply {
        adapter = CalendarPagerAdapter(this@MonthPagerView, 0)
        id = R.id.monthList
        // 1 is the vertical orientation
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        setNestedScrollingEnabled(false)
        // Listener kind 0 updates snapPosition and calls onPageSelected whenever the row reported
        // while scrolling changes.
        addOnScrollListener(MonthScrollListener(0, this@MonthPagerView))

    }

    init {
        todayMillis = DateUtils.toJulianDay(
            Date()
        )
        addView(monthList)
        // Starts on the middle row, which is today's month.
        monthList.scrollToPosition(positionOf(0))
        snapHelper.scrollMsPerInch = 50.0f
        snapHelper.maxFlingDistance = -1
        snapHelper.maxFlingSizeFraction = 0.4f
        snapHelper.attachToRecyclerView(monthList)
        // With kind 8, a settled snap calls onSnap with a month offset rather than a raw row.
        snapHelper.setSnapListener(ChipHolder(8, this))
    }

    /**
     * The mapping is its own inverse: 2500 - x turns row 2497 into offset 3 and offset 3 into row
     * 2497.
     */
    fun positionOf(position: Int) = itemCount / 2 - position
    var selectedMonthValue: JulianDay? = JulianDay(todayMillis)
        private set

    fun monthToPosition(julianDay: Long): Int {
        return if (JulianDay.isSameDay(julianDay, todayMillis)) {
            positionOf(0)
        } else {
            val localToday =
                JulianDay.toCalendar(todayMillis, CollectionUtils.getOrNull<CalendarType>(0, CalendarConstants.calendarTypes) ?: CalendarType.SHAMSI)
            val today = JulianDay.toCalendar(julianDay, CollectionUtils.getOrNull<CalendarType>(0, CalendarConstants.calendarTypes) ?: CalendarType.SHAMSI)
            // Counts months from the target to today, e.g. today month 3 of year 1402 and target
            // month 11 of 1401 give 3 - 11 + 12 = 4, which is row 2496; later months land on
            // higher rows.
            val myMonth = localToday.month - today.month + 12 * (localToday.year - today.year)
            positionOf(myMonth)
        }
    }

    /**
     * Shows the month of day, selected, as CalendarScreen's month list does when it opens.
     */
    fun setup(animateScroll: Boolean, day: JulianDay) = selectMonth(animateScroll, day.value)

    fun selectMonth(animateScroll: Boolean, julianDay: Long) {
        val newMonthPosition = monthToPosition(julianDay)
        // Work is done when the day changes or the list is off the target row, so selecting the
        // same day again still scrolls back to it.
        if (selectedMonthValue.let { it == null || !JulianDay.isSameDay(it.value, julianDay) } ||
            snapPosition != newMonthPosition
        ) {
            val oldMonthPosition = selectedMonthValue?.let { monthToPosition(it.value) }
            selectedMonthValue = JulianDay(julianDay)
            // The old month's marker is cleared only when it sits on a different row; a change
            // within the same month is handled by the new-row step below.
            if (oldMonthPosition != null && oldMonthPosition != newMonthPosition) {
                monthList.findViewHolderForAdapterPosition(oldMonthPosition)
                    ?.let {
                        val monthView = (it as MonthViewHolder).binding.monthView as MonthView
                        // Invalidation happens only when the marker actually changes, which avoids
                        // needless redraws.
                        if (monthView.selectedDay != null) {
                            monthView.selectedDay = null
                            monthView.invalidate()
                        }
                    }
                    ?: monthList.adapter?.notifyItemChanged(oldMonthPosition)

            }
            monthList.findViewHolderForAdapterPosition(newMonthPosition)
                ?.let {
                    val day = JulianDay(julianDay)
                    val monthView = (it as MonthViewHolder).binding.monthView as MonthView
                    if (day != monthView.selectedDay) {
                        monthView.selectedDay = day
                        monthView.invalidate()
                    }

                }
                ?: monthList.adapter?.notifyItemChanged(newMonthPosition)
            if (snapPosition != newMonthPosition) {
                if (animateScroll && visibility == VISIBLE) {
                    // For jumps of more than 8 rows the list first jumps to 3 rows short of the
                    // target, e.g. from 2500 to 2520 it lands on 2517, so the animated snap covers
                    // only a short distance.
                    if (abs(newMonthPosition - snapPosition) > 8) {
                        val tmpPosition =
                            if (newMonthPosition > snapPosition) newMonthPosition - 3 else newMonthPosition + 3
                        monthList.scrollToPosition(tmpPosition)
                        val runnable = SnapPositionRunnable(newMonthPosition, snapHelper, true)
                        monthList.post(runnable)
                    } else {
                        val runnable = SnapPositionRunnable(newMonthPosition, snapHelper, true)
                        monthList.post(runnable)
                    }
                    monthList.post(SnapPositionRunnable(newMonthPosition, snapHelper, true))

                } else {
                    // Without animation, or while the view is hidden, the list jumps straight to
                    // the row and a non-animated snap is posted.
                    monthList.scrollToPosition(newMonthPosition)
                    val runnable = SnapPositionRunnable(newMonthPosition, snapHelper, false)
                    monthList.post(runnable)
                }
            }
        }
    }

    /**
     * Gives the month offset of the snapped row, or 0 when no row is recorded.
     */
    val adapterPosition: Int
        get() = if (snapPosition == RecyclerView.NO_POSITION) 0 else positionOf(
            snapPosition
        )
    /**
     * The snapped row's name follows value; afterwards hiddenMonthPosition records the snapped row
     * when hiding and is cleared when showing.
     */
    var monthNameIsVisible: Boolean = true
        set(value) {
            monthList.findViewHolderForAdapterPosition(snapPosition)
                ?.let {
                    ((it as MonthViewHolder).binding.monthName as TextView).visibility = if (value) View.VISIBLE else View.INVISIBLE
                }
                ?: monthList.adapter?.notifyItemChanged(snapPosition)
            hiddenMonthPosition?.also { position ->
                if (position != snapPosition) {
                    monthList.findViewHolderForAdapterPosition(position)
                        ?.let {
                            ((it as MonthViewHolder).binding.monthName as TextView).visibility = View.VISIBLE
                        }
                        ?: monthList.adapter?.notifyItemChanged(position)
                }
            }
            hiddenMonthPosition = if (value) null else snapPosition
            field = value
        }

    var hiddenMonthPosition: Int? = null
        private set

    private val rvCurrentPosition: Int
        get() {
            val layoutManager = monthList.layoutManager as LinearLayoutManager
            return layoutManager.findFirstVisibleItemPosition()
        }

    /**
     * Builds the month by negating the offset of rvCurrentPosition, e.g. row 2503 gives offset -3,
     * so monthAt receives 3 and today's Julian day.
     */
    val selectedMonth: BaseCalendar
        get() {
            val shamsiCalendar =
                CollectionUtils.getOrNull<CalendarType>(0, CalendarConstants.calendarTypes)
                    ?: CalendarType.SHAMSI
            val calendar = shamsiCalendar.monthAt(
                -positionOf(rvCurrentPosition),
                todayMillis
            )
            return calendar
        }

    var fadingEdgeSize = 0f
        set(newValue) {
            // Fading is enabled only for positive sizes, and the length is truncated to whole
            // pixels.
            val willDraw = newValue > 0
            monthList.setVerticalFadingEdgeEnabled(willDraw)
            monthList.setFadingEdgeLength(newValue.toInt())
            field = newValue
        }

    @JvmField
    val scrollHelper = DayStyle(context)
}
