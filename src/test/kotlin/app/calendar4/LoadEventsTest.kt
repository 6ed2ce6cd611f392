/*
 * Inserts three events into a local calendar provider and reads them back through
 * DateUtils.loadEvents, first without and then with READ_CALENDAR. It checks which events fall on
 * the day, their order, their all-day flag and their start minute. One call takes the day's
 * milliseconds and query flags; the other takes a start and an end Julian day.
 */
package app.calendar4

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.provider.CalendarContract
import app.calendar.CalendarType
import app.calendar.ClockRangeEvent
import app.calendar.JulianDay
import formatting.EventQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.DeviceCalendarProvider

/** A day page's device events, read from the calendar provider for that day only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadEventsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aDayPageReadsThatDaysTimedAndAllDayEvents() {
        // Registers the provider under the calendar authority, so inserts and queries on
        // CalendarContract.Events.CONTENT_URI reach it.
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        val jdn = JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 3, 20)
        // Milliseconds at the start of 20 March 2024. The events below are offset from it in whole
        // hours of 3,600,000 ms.
        val day = JulianDay.toMillis(jdn)
        fun put(title: String, start: Long, end: Long, allDay: Int) = app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.TITLE, title); put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end); put(CalendarContract.Events.ALL_DAY, allDay)
        })
        put("Meeting", day + 9 * 3_600_000, day + 10 * 3_600_000, 0)
        // An all-day event spanning exactly 86,400,000 ms, the whole day.
        put("Trip", day, day + 86_400_000, 1)
        // Starts one hour into the next day, so the single-day read must leave it out.
        put("Tomorrow", day + 86_400_000 + 3_600_000, day + 86_400_000 + 7_200_000, 0)
        // Without the calendar permission nothing is read.
        assertTrue(DateUtils.loadEvents(app, day, EventQuery.DEFAULT_FLAGS, 1000).isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val events = DateUtils.loadEvents(app, day, EventQuery.DEFAULT_FLAGS, 1000).map { it as ClockRangeEvent }
        // The all-day Trip comes before the timed Meeting, although it was inserted later.
        assertEquals(listOf("Trip", "Meeting"), events.map { it.title })
        assertEquals(listOf(true, false), events.map { it.allDay2 })
        // A 09:00 start becomes 9 × 60 = 540 minutes from midnight.
        assertEquals(9 * 60, events[1].startMinuteOfDay)
        // The overview's form covers both days, grouped by month and day.
        assertEquals(2, DateUtils.loadEvents(app, jdn, jdn + 1, 1000).size)
    }
}
