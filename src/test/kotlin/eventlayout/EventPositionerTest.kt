/*
 * Checks EventPositioner's column layout on a timeline whose event rects span 0 to 300. Events
 * whose times overlap split the width into equal columns, and an event that overlaps none takes
 * the full width. An event's top sits at yForMinute of its start, and findEventAt returns the
 * event under a point.
 */
package eventlayout

import android.app.Application
import app.calendar.ClockRangeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

/** The day timeline puts overlapping events side by side and the others across the whole width. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPositionerTest {

    private fun event(title: String, startMinute: Int, endMinute: Int): ClockRangeEvent {
        // Month 2 is March, since GregorianCalendar months start at 0. Times are minutes after
        // that day's local midnight.
        val day = GregorianCalendar(2024, 2, 20).timeInMillis
        return ClockRangeEvent(title, false, 1, "", day + startMinute * 60_000L, day + endMinute * 60_000L, 0, false)
    }

    @Test
    fun overlappingEventsShareTheirGroupsColumns() {
        val positioner = EventPositioner(LayoutConfig(300, 1440, 0, 0, 0, 1, 15f, 4f, 1f, false, 60f))
        val meeting = event("Meeting", 9 * 60, 10 * 60)
        val call = event("Call", 9 * 60 + 30, 11 * 60)
        val lunch = event("Lunch", 13 * 60, 14 * 60)
        positioner.events.addAll(listOf(meeting, call, lunch))
        positioner.layoutEvents()
        // Meeting runs 9:00 to 10:00 and Call runs 9:30 to 11:00, so they overlap and share two
        // columns of 150.
        assertEquals(listOf(0f, 150f), positioner.eventToRect[meeting]!!.let { listOf(it.left, it.right) })
        assertEquals(listOf(150f, 300f), positioner.eventToRect[call]!!.let { listOf(it.left, it.right) })
        // Lunch, 13:00 to 14:00, overlaps neither of them and spans 0 to 300.
        assertEquals(listOf(0f, 300f), positioner.eventToRect[lunch]!!.let { listOf(it.left, it.right) })
        assertEquals(positioner.yForMinute(13 * 60), positioner.eventToRect[lunch]!!.top)
        // x 200 lies in Call's column, and 10:20 is after Meeting has ended, so only Call covers
        // that point.
        assertSame(call, positioner.findEventAt(200f, positioner.yForMinute(10 * 60 + 20)))

        // An event that overlaps only the group's long event takes the column that the short one
        // between them has left, beside the long one.
        val workshop = event("Workshop", 9 * 60, 12 * 60)
        val review = event("Review", 11 * 60, 12 * 60)
        positioner.events.clear()
        positioner.events.addAll(listOf(workshop, call, review))
        positioner.layoutEvents()
        // Call ends at 11:00 just as Review starts, so Review can take the 150 column beside
        // Workshop.
        assertEquals(listOf(0f, 150f, 150f), listOf(workshop, call, review).map { positioner.eventToRect[it]!!.left })
    }
}
