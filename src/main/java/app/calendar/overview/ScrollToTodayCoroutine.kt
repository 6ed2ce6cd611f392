/*
 * Scrolls the overview list to a given day, adding a row for that day when the list has none. The
 * day-to-position lookup runs on Dispatchers.Default, and the list edits and the scroll run back
 * on the caller's context. When a row must be added, the screen's pending row is removed first,
 * the new row is submitted through the adapter's differ, and ListCommitCallback receives the
 * shared target position once the list is committed.
 */
package app.calendar.overview

import app.calendar.CalendarType
import app.calendar.JulianDay
import globals.CalendarConstants
import app.ui.ListCommitCallback
import com.google.android.gms.internal.measurement.ValueConverter
import ir.milara.ui.calendar.overview.OverviewScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToTodayCoroutine(
    private val decoration: MonthOverviewDecoration,
    private val dayJdn: Long,
    private val screen: OverviewScreen
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(decoration: MonthOverviewDecoration, dayJdn: Long, screen: OverviewScreen, completion: Continuation<*>?) : this(decoration, dayJdn, screen)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dayIndexes = decoration.dayIndexes
        val entry = withContext(Dispatchers.Default) {
            val finder = ThresholdEntryFinder(dayIndexes, dayJdn)
            finder.find()
        }
        val key = entry?.key
        val value = entry?.value
        // A null entry, or a value other than dayJdn, means the finder returned a neighbouring day
        // instead of an exact match.
        if (value == null || value != dayJdn) {
            // The day has no item of its own yet: insert one at the found position or after the last key
            val position = key ?: (decoration.dayIndexes.keys.lastOrNull()?.plus(1))!!
            // Without either adapter the screen has no list yet, so the coroutine ends without
            // inserting.
            val adapter = screen.weekAdapter ?: return
            val differ = adapter.entries
            val daysAdapter = screen.monthAdapter ?: return
            // An IntRef lets the commit callback see the position after the pending-row adjustment
            // below.
            val target = Ref.IntRef()
            target.element = position
            JulianDay(dayJdn).toDate(CalendarConstants.enabledCalendars.getOrNull(0) ?: CalendarType.SHAMSI)
            val newItem = ValueConverter.createDateItem(screen.requireContext(), dayJdn)

            val pending = screen.pendingPosition
            // Removing the pending row first shifts every later index down by one. For example,
            // pending 3 and target 7 give an insert at 6, while a target of 3 or less stays as it
            // is.
            val dayOffset = if (pending != null && target.element > pending) {
                -1
            } else {
                0
            }
            target.element += dayOffset
            val adjustedPosition = target.element
            val removedPosition = screen.pendingPosition
            val onCommitted = ListCommitCallback(daysAdapter, adapter, screen, target, 2)
            // Edits a copy because the differ compares the submitted list against its current one.
            val list = ArrayList(differ.currentList)

            if (removedPosition != null) {
                list.removeAt(removedPosition)
            }
            list.add(adjustedPosition, newItem)
            differ.submitList(list) { onCommitted() }
        } else {
            // On an exact match the day already has a row, so the coroutine only scrolls to it.
            screen.scrollToDay(key!!, true)
        }
    }
}
