/*
 * Joins a DayPickerView to a CalendarViewModel through FunctionAdapter callbacks into
 * changeSelectedDate and changeCalendar, then drives the picker and reads the view model. The
 * first test sets a Shamsi day, checks the Julian day number, and checks that switching to
 * Gregorian moves the year, month and day pickers while keeping the same day. The second launches
 * MenuItemClickCollector on an unconfined scope, so the today item's visibility follows
 * selectedDate as soon as it changes.
 */
package ui.calendar

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar4.DateUtils
import com.google.android.material.appbar.MaterialToolbar
import ir.milara.ui.common.CalendarsView
import ir.milara.ui.common.DayPickerView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import databinding.DatePickerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import runtime.FunctionAdapter
import java.util.Date

/** The converter's day picker drives its view model as the screen joins them, and the today item follows the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConverterPickerTest {
    /**
     * Wraps the application in AppTheme, so the pickers and toolbars inflate with the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.milara.R.style.AppTheme)

    private fun joinedPicker(viewModel: CalendarViewModel): DayPickerView {
        val picker = DayPickerView(context, null)
        picker.setOnValueChangeListener(FunctionAdapter(1, viewModel, CalendarViewModel::class.java, "changeSelectedDate", "changeSelectedDate-AltmgJ0(J)V", 0, 0, 1))
        picker.setSelectedCalendarListener(FunctionAdapter(1, viewModel, CalendarViewModel::class.java, "changeCalendar", "changeCalendar(Lir/milara/entities/CalendarType;)V", 0, 0, 2))
        // The picker starts in Shamsi, so the values passed to setValue below are read as Shamsi
        // dates.
        picker.binding.buttonsGroup.changeSelection.value = CalendarType.SHAMSI
        return picker
    }

    @Test
    fun pickedPersianDayConvertsAndSwitchingCalendarKeepsTheDay() {
        val viewModel = CalendarViewModel()
        val picker = joinedPicker(viewModel)
        // Shamsi 1403/1/1 and Gregorian 2024/3/20 are the same day, so both give the same Julian
        // day number through toJdn.
        picker.setValue_AltmgJ0(JulianDay.toJdn(CalendarType.SHAMSI, 1403, 1, 1))
        val picked = (viewModel.selectedDate.value as JulianDay).value
        assertEquals(JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 3, 20), picked)

        val group = picker.binding.buttonsGroup
        // Each button carries its CalendarType as its tag; checking the Gregorian one reaches
        // changeCalendar through the selected-calendar listener.
        group.check(group.findViewWithTag<android.view.View>(CalendarType.GREGORIAN).id)
        assertEquals(CalendarType.GREGORIAN, viewModel.selectedType.value)
        assertEquals(listOf(2024, 3, 20), listOf(picker.binding.yearPicker.value, picker.binding.monthPicker.value, picker.binding.dayPicker.value))
        assertEquals(picked, (viewModel.selectedDate.value as JulianDay).value)
    }

    @Test
    fun todayItemShowsOnlyWhileAnotherDayIsSelected() {
        val viewModel = CalendarViewModel()
        val todayItem = MaterialToolbar(context).menu.add("today")
        // The Unconfined dispatcher runs the collector on this thread until it first suspends, so
        // the item's visibility is already set when the asserts run.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        coroutines.BuildersKt.launch(scope, null, null, MenuItemClickCollector(todayItem, lazyOf(viewModel), null), 3)
        // With no other day picked, the item stays hidden.
        assertFalse(todayItem.isVisible)
        val picker = joinedPicker(viewModel)
        picker.setValue_AltmgJ0(JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 3, 20))
        assertTrue(todayItem.isVisible)
        val binding = DatePickerBinding(CoordinatorLayout(context), CalendarsView(context, null), LinearLayout(context), picker, MaterialToolbar(context))
        // Clicking the item with today's Julian day selects today again, so the item hides.
        DayPickerClickListener(binding, DateUtils.toJulianDay(Date())).onMenuItemClick(todayItem)
        assertFalse(todayItem.isVisible)
        // Cancels the collector so it does not keep running after the test.
        scope.cancel()
    }
}
