/*
 * Drives CalendarViewModel through one SavedStateHandle, then builds a second view model on the
 * same handle, so the second starts from whatever the first wrote.
 */
package app.calendar2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.calendar4.DateUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The calendar screen's state: the selected day and the sheet state, kept across recreation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarViewModelTest {
    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun selectingADayIsKeptAndTellsItIsNotToday() = runBlocking {
        val handle = SavedStateHandle()
        // A fresh handle holds no saved day, so the model starts on today's Julian day.
        val viewModel = CalendarViewModel(application, handle)
        val today = DateUtils.toJdn(Date())
        assertEquals(today, viewModel.selectedDay.value.value)
        // headerTitle tells whether the selected day differs from today; first() takes its current
        // value.
        assertFalse(viewModel.headerTitle.first())

        viewModel.selectDate(today + 3)
        // After selectDate, selectedDay and daysState are expected to hold the same day.
        assertEquals(today + 3, viewModel.daysState.value.value)
        assertTrue(viewModel.headerTitle.first())
        // A screen made again from the saved state starts on the same day.
        assertEquals(today + 3, CalendarViewModel(application, handle).selectedDay.value.value)
    }

    @Test
    fun onlyCollapsedAndHiddenSheetStatesAreKept() {
        val handle = SavedStateHandle()
        val viewModel = CalendarViewModel(application, handle)
        // State 3 is held in mode but not written to the handle, so nothing of it survives
        // recreation.
        viewModel.setMode(3)
        assertEquals(3, viewModel.mode.value)
        assertNull(handle.get<Int>("bottom_sheet_state"))
        // State 5 is both held and saved under "bottom_sheet_state", so a new model on the same
        // handle starts with it.
        viewModel.setMode(5)
        assertEquals(5, viewModel.eventsState.value)
        assertEquals(5, CalendarViewModel(application, handle).mode.value)
    }
}
