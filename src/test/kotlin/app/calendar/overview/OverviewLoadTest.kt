/*
 * Puts two timed events into a local calendar provider, builds the overview view model and waits
 * for its agenda to load. It then checks that today's row is at the reported position, that each
 * event sits under its day and that the days are in order.
 */
package app.calendar.overview

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.CalendarContract
import androidx.lifecycle.SavedStateHandle
import app.calendar.JulianDay
import app.calendar4.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.DeviceCalendarProvider
import java.util.Date

/** The overview's view model lists today and the following days, with the device's events under their days. */
@RunWith(RobolectricTestRunner::class)
class OverviewLoadTest {

    @Test
    fun agendaListsTheDaysWithTheirEvents() {
        val app = RuntimeEnvironment.getApplication()
        // Registers DeviceCalendarProvider under the com.android.calendar authority, so the
        // CalendarContract URIs resolve to it.
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        // Device events are read only while this permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val today = DateUtils.toJulianDay(Date())
        fun addEvent(title: String, jdn: Long) = app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            // 36,000,000 ms is 10 hours and 39,600,000 ms is 11, so each event runs from 10:00 to
            // 11:00 after the start JulianDay.toMillis gives for the day.
            put(CalendarContract.Events.TITLE, title); put(CalendarContract.Events.DTSTART, JulianDay.toMillis(jdn) + 36_000_000)
            put(CalendarContract.Events.DTEND, JulianDay.toMillis(jdn) + 39_600_000); put(CalendarContract.Events.ALL_DAY, 0)
        })
        addEvent("Dentist", today)
        addEvent("Concert", today + 2)

        val viewModel = OverviewViewModel(app, SavedStateHandle())
        // Polls for up to 20 seconds, idling the main looper so that posted updates reach
        // eventsState. It stops as soon as any items appear.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.eventsState.value!!.items.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val data = viewModel.eventsState.value!!
        val rows = data.items.map { it as MonthOverviewItem }
        assertEquals(today, rows[data.position].jdn)
        assertEquals(today, rows.first { it.title == "Dentist" }.jdn)
        assertEquals(today + 2, rows.first { it.title == "Concert" }.jdn)
        // Only rows with a positive day are compared, and among them the day never decreases.
        assertTrue(rows.filter { it.jdn > 0 }.zipWithNext().all { (a, b) -> a.jdn <= b.jdn })
        // indexedMap pairs row positions with days, so today's entry must carry the same position
        // as data.position.
        assertEquals(data.position, (data.indexedMap as Map<Int, Long>).entries.first { it.value == today }.key)
    }
}
