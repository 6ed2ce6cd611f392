package app.theme

import android.app.Application
import android.database.MatrixCursor
import android.widget.RadioButton
import app.calendar4.CalendarUtils
import base.Activity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.addevent.observers.CalendarInfo

/** Choosing the default calendar: the chosen row stays checked, the others are cleared and its id is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultCalendarChangeListenerTest {
    private fun calendar(id: Long): CalendarInfo {
        val cursor = MatrixCursor(CalendarInfo.PROJECTION)
        cursor.addRow(arrayOf<Any?>(id, "Calendar $id", "me", "local", "me", null, 1, 0, 0, 1, 700, 1, 0, 0))
        cursor.moveToFirst()
        return CalendarInfo(cursor)
    }

    @Test
    fun checkingOneCalendarMakesItTheDefault() {
        val activity = Robolectric.buildActivity(Activity2::class.java).get()
        val buttons = LinkedHashMap<Long, RadioButton>()
        for (id in longArrayOf(1, 5, 9)) buttons[id] = RadioButton(activity).apply { isChecked = true }
        val listener = DefaultCalendarChangeListener(buttons, activity, calendar(5))

        listener.onCheckedChanged(buttons[5L]!!, false)
        assertTrue(buttons[1L]!!.isChecked)
        assertFalse(CalendarUtils.getPreferences(activity).contains("DefaultCalendar"))

        listener.onCheckedChanged(buttons[5L]!!, true)
        assertEquals(listOf(false, true, false), buttons.values.map { it.isChecked })
        assertEquals(5L, CalendarUtils.getPreferences(activity).getLong("DefaultCalendar", -1))
    }
}
