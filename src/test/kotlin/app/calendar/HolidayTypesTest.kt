package app.calendar

import android.app.Application
import globals.CalendarConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

/** A day's holidays, observances and device events, as the settings load the holiday sources and the day page asks for them. */
@RunWith(RobolectricTestRunner::class)
class HolidayTypesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun deviceEvent(title: String, year: Int) = GregorianCalendar(year, 2, 20, 9, 30).timeInMillis.let {
        ClockRangeEvent(title, false, 1, "", it, it + 3_600_000, 0, false)
    }

    @Test
    fun dayEventsComeFromTheChosenSourcesAndTheDevice() {
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("AppLanguage", "fa").putBoolean("PersianDigits", false).commit()
        CalendarConstants.updateSettings(app)
        val nowruz = JulianDay.toJdn(CalendarType.SHAMSI, 1403, 1, 1)
        val device = EventsStore.groupByKey(listOf(deviceEvent("Meeting", 2024), deviceEvent("Last year", 2023)))
        val events = CalendarConstants.holidayTypes!!.getHolidays(nowruz, device).map { (it as CalendarEvent).title }
        assertEquals(listOf("نوروز", "Meeting"), events)
        // The Islamic date of 10 April 2024 is 1 Shawwal 1445, and 8 March is an observance of the Gregorian source.
        val fitr = CalendarConstants.holidayTypes!!.eventsForDay(JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 4, 10), emptyMap())
        assertTrue(fitr.single() is HolidayEvent)
        val womensDay = CalendarConstants.holidayTypes!!.eventsForDay(JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 3, 8), emptyMap())
        assertEquals("International Women's Day", (womensDay.single() as ObservanceEvent).formatTitle(true))
        // Choosing no sources leaves only the device's events.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putStringSet("holiday_types", emptySet()).commit()
        CalendarConstants.updateSettings(app)
        assertEquals(listOf("Meeting"), CalendarConstants.holidayTypes!!.getHolidays(nowruz, device).map { (it as CalendarEvent).title })
    }
}
