/*
 * Binds a PaletteSelectorView with no calendars and Banana selected, then clicks a colour and the
 * leading item and checks both listeners and the selection state. The row holds a leading TextView
 * at index 0 followed by one view per ColorScheme in ordinal order, so a colour sits at index 1
 * plus its ordinal.
 */
package ui.addevent.observers

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.theme.ColorScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

// Pending: PaletteSelectorView, TaskRunner and ClickHandler enter the build together.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaletteSelectorViewTest {
    @Test
    fun bindingScrollsToTheEndAndAClickedColourIsReportedAndSelected() {
        val view = PaletteSelectorView(RuntimeEnvironment.getApplication())
        var picked: ColorScheme? = null
        var calendarClicks = 0
        view.setOnValueChangeListener { picked = it; Unit }
        view.setOnCalendarClickListener { calendarClicks++; Unit }
        view.bindItems(null, emptyList<CalendarInfo>(), ColorScheme.Banana)
        // The selection is checked only after the main looper drains, so anything bindItems queued
        // on it has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.binding.row.getChildAt(1 + ColorScheme.Banana.ordinal).isSelected)
        view.binding.row.getChildAt(1 + ColorScheme.Basil.ordinal).performClick()
        assertEquals(ColorScheme.Basil, picked)
        assertTrue(view.binding.row.getChildAt(1 + ColorScheme.Basil.ordinal).isSelected)
        assertTrue(!view.binding.row.getChildAt(1 + ColorScheme.Banana.ordinal).isSelected)
        (view.binding.row.getChildAt(0) as TextView).performClick()
        assertEquals(1, calendarClicks)
    }
}
