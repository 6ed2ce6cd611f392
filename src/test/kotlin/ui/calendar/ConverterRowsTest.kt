/*
 * Runs one refresh of the converter's calendar rows directly and checks the day shown in each
 * enabled calendar. The enabled list in CalendarConstants is shared global state, so the test
 * swaps in Gregorian, Shamsi and Islamic and puts the old list back at the end.
 */
package ui.calendar

import android.app.Application
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.CalendarRowHolder
import app.calendar.CalendarType
import app.calendar.JulianDay
import com.google.android.material.appbar.MaterialToolbar
import databinding.DatePickerBinding
import globals.CalendarConstants
import ir.milara.ui.common.CalendarsView
import ir.milara.ui.common.DayPickerView
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The converter shows the picked day in every enabled calendar, the chosen one first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConverterRowsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.milara.R.style.AppTheme)

    @Test
    fun rowsShowTheDayInEachCalendar() {
        // Loads the calendar names before the rows are built, so their labels can be filled in.
        CalendarType.loadNames(context)
        val enabled = CalendarConstants.CALENDAR_TYPES
        // With Shamsi chosen, the rows come out Shamsi, Gregorian, Islamic. That gives "1" for
        // Farvardin 1, "20" for March 20, and then the Islamic day.
        CalendarConstants.CALENDAR_TYPES = listOf(CalendarType.GREGORIAN, CalendarType.SHAMSI, CalendarType.ISLAMIC)
        val viewModel = CalendarViewModel()
        viewModel.changeCalendar(CalendarType.SHAMSI)
        viewModel.changeSelectedDate(JulianDay.toJdn(CalendarType.SHAMSI, 1403, 1, 1))
        val calendarsView = CalendarsView(context, null)
        val binding = DatePickerBinding(CoordinatorLayout(context), calendarsView, LinearLayout(context), DayPickerView(context, null), MaterialToolbar(context))
        // A completion that ignores its result lets the suspend refresh be invoked from plain
        // code; the rows are read right after, so the refresh must finish without suspending.
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        CalendarsRefreshContinuation(lazyOf(viewModel), binding, null).invoke(true, completion)
        val rows = calendarsView.binding.calendarsFlow.items as List<CalendarRowHolder>
        // The Islamic day is computed with toCalendar from the same Julian day instead of being
        // written out.
        assertEquals(listOf("1", "20", JulianDay.toCalendar(viewModel.selectedDate.value.let { (it as JulianDay).value }, CalendarType.ISLAMIC).dayOfMonth.toString()),
            rows.map { it.dayView.text.toString() })
        // Row 1 is the Gregorian row, and its week line carries the year 2024.
        assertTrue(rows[1].weekView.text.contains("2024"))
        assertTrue((calendarsView.binding.detailsText as TextView).text.isNotEmpty())
        CalendarConstants.CALENDAR_TYPES = enabled
    }
}
