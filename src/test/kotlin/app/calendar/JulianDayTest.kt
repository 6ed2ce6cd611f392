/*
 * Checks JulianDay conversions against fixed dates, against ICU's civil Islamic calendar and
 * java.time over a long run of days, and then the month lengths, names and week numbers that read
 * the shared CalendarConstants settings. Tests that change islamicOffset or weekStartOffset put
 * them back, in the @After hook or a finally block, because these settings are global and would
 * shift the results of the other tests.
 */
package app.calendar

import android.app.Application
import android.icu.util.Calendar
import android.icu.util.IslamicCalendar
import android.icu.util.TimeZone
import app.calendar4.DateUtils
import globals.CalendarConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** Julian days through the Persian, Islamic and Gregorian calendars, and the names the settings load. */
@RunWith(RobolectricTestRunner::class)
class JulianDayTest {

    /**
     * Runs after every test, even a failing one, so the offset set in knownDatesConvertBothWays
     * cannot leak into the round-trip comparison.
     */
    @After
    fun resetOffset() {
        CalendarConstants.islamicOffset = 0
    }

    /**
     * Returns year, month and day as a list, so an expected date compares as a plain list.
     */
    private fun ymd(jdn: Long, type: CalendarType) = JulianDay.toCalendar(jdn, type).let { listOf(it.year, it.month, it.day) }

    @Test
    fun knownDatesConvertBothWays() {
        // Nowruz fell on 20 March 2024 and on 21 March 2025, so the start of the Persian year
        // moves between Gregorian days, and both years are checked.
        val nowruz = JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 3, 20)
        assertEquals(nowruz, JulianDay.toJdn(CalendarType.SHAMSI, 1403, 1, 1))
        assertEquals(listOf(1403, 1, 1), ymd(nowruz, CalendarType.SHAMSI))
        assertEquals(listOf(1404, 1, 1), ymd(JulianDay.toJdn(CalendarType.GREGORIAN, 2025, 3, 21), CalendarType.SHAMSI))
        // Arithmetic (tabular civil) Islamic dates from the sample table of Reingold and Dershowitz.
        for ((gregorian, islamic) in listOf(
            listOf(1648, 6, 10) to listOf(1058, 5, 18), listOf(1945, 11, 12) to listOf(1364, 12, 6),
            listOf(2038, 11, 10) to listOf(1460, 10, 12), listOf(2094, 7, 18) to listOf(1518, 3, 5),
        )) {
            // Each sample date goes forward to the Islamic calendar and back, which pins both
            // directions of the tabular rule.
            val jdn = JulianDay.toJdn(CalendarType.GREGORIAN, gregorian[0], gregorian[1], gregorian[2])
            assertEquals(islamic, ymd(jdn, CalendarType.ISLAMIC))
            assertEquals(jdn, JulianDay.toJdn(CalendarType.ISLAMIC, islamic[0], islamic[1], islamic[2]))
        }
        // The user's islamic_offset moves the Islamic date and its way back alike.
        CalendarConstants.islamicOffset = 1
        val jdn = JulianDay.toJdn(CalendarType.GREGORIAN, 1945, 11, 12)
        // With offset 1, 6 Dhu al-Hijjah becomes the 7th, and converting that 7th back gives the
        // original Julian day, so the offset is undone on the way back.
        assertEquals(listOf(1364, 12, 7), ymd(jdn, CalendarType.ISLAMIC))
        assertEquals(jdn, JulianDay.toJdn(CalendarType.ISLAMIC, 1364, 12, 7))
    }

    @Test
    fun julianDaysRoundTripThroughEachCalendar() {
        // Walks 80,001 consecutive days from 1 January 1900, about 219 years, through every
        // CalendarType.
        val start = JulianDay.toJdn(CalendarType.GREGORIAN, 1900, 1, 1)
        // The GMT zone makes each midnight in milliseconds fall on the same civil day, with no
        // local shift.
        val civil = IslamicCalendar(TimeZone.GMT_ZONE).apply { calculationType = IslamicCalendar.CalculationType.ISLAMIC_CIVIL }
        for (jdn in start..start + 80_000) {
            for (type in CalendarType.values()) {
                val date = JulianDay.toCalendar(jdn, type)
                assertEquals("$type $date", jdn, date.toJdn())
                assertEquals(date.day, date.dayOfMonth)
            }
            // Subtracting 2440588 gives the epoch day that LocalDate counts, so the Gregorian date
            // is checked against a source other than JulianDay. The zero padding makes the string
            // match LocalDate.toString.
            assertEquals(LocalDate.ofEpochDay(jdn - 2440588).toString(),
                JulianDay.toCalendar(jdn, CalendarType.GREGORIAN).let { "%04d-%02d-%02d".format(it.year, it.month, it.day) })
            // ICU's civil (tabular) Islamic calendar reckons each day on its own.
            civil.timeInMillis = (jdn - 2440588) * 86_400_000
            // ICU numbers months from 0, hence the +1 before comparing with JulianDay's 1-based
            // month.
            assertEquals(listOf(civil[Calendar.YEAR], civil[Calendar.MONTH] + 1, civil[Calendar.DAY_OF_MONTH]), ymd(jdn, CalendarType.ISLAMIC))
        }
    }

    @Test
    fun leapYearsHaveTheirMonthNamesAndLengths() {
        val context = RuntimeEnvironment.getApplication()
        app.calendar4.CalendarUtils.getPreferences(context).edit().putString("AppLanguage", "en").commit()
        // Must run after the preference is written, so that English month and weekday names are
        // loaded.
        CalendarConstants.updateSettings(context)
        for ((type, year, lengths) in listOf(
            Triple(CalendarType.SHAMSI, 1403, listOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30)),
            Triple(CalendarType.ISLAMIC, 1445, listOf(30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 30)),
            Triple(CalendarType.GREGORIAN, 2024, listOf(31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)),
        )) {
            // 1403 and 1445 are leap years, so their last months have 30 days, and 2024 has a
            // 29-day February.
            assertEquals(lengths, (1..12).map { type.getMonthLength(year, it) })
        }
        // monthNames is zero-based, so indexes 0 and 11 are the first and twelfth months.
        assertEquals(listOf("Farvardin", "Esfand"), CalendarType.SHAMSI.monthNames.let { listOf(it[0], it[11]) })
        assertEquals("Dhu al-Hijjah", CalendarType.ISLAMIC.monthNames[11])
        assertEquals("February", CalendarType.GREGORIAN.monthNames[1])
        val nowruz = JulianDay.toJdn(CalendarType.SHAMSI, 1403, 1, 1)
        // Given only the Julian day, format yields just the weekday. formatDate adds the day,
        // month name and year of the given calendar date.
        assertEquals("Wednesday", JulianDay.format(nowruz))
        assertEquals("Wednesday, 1 Farvardin 1403", DateUtils.formatDate(nowruz, JulianDay.toCalendar(nowruz, CalendarType.SHAMSI)))
    }

    @Test
    fun weeksCountFromTheWeekStart() {
        CalendarConstants.calendarTypes = listOf(CalendarType.SHAMSI)
        val nowruz = JulianDay.toJdn(CalendarType.SHAMSI, 1403, 1, 1)
        // A Wednesday: the fifth column when weeks start on Saturday, the first when they start on Wednesday.
        assertEquals(4, DateUtils.applyWeekStartOffset(JulianDay.dayOfWeek(nowruz)))
        // With weeks starting on Saturday, Wednesday to Friday (nowruz to nowruz+2) make up week
        // 1, and Saturday (nowruz+3) opens week 2.
        assertEquals(listOf(1, 1, 2), listOf(nowruz, nowruz + 2, nowruz + 3).map { JulianDay.weekOfYear(it) })
        // Moves the week start four days from Saturday to Wednesday, so Nowruz lands in column 0.
        CalendarConstants.weekStartOffset = 4
        try {
            assertEquals(0, DateUtils.applyWeekStartOffset(JulianDay.dayOfWeek(nowruz)))
            // Now the full week nowruz to nowruz+6 is week 1, and nowruz+7 starts week 2.
            assertEquals(listOf(1, 2), listOf(nowruz + 6, nowruz + 7).map { JulianDay.weekOfYear(it) })
        } finally {
            CalendarConstants.weekStartOffset = 0
        }
    }
}
