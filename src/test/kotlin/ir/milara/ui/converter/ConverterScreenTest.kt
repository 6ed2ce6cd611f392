package ir.milara.ui.converter

import android.content.Intent
import android.os.Looper
import androidx.appcompat.view.menu.MenuBuilder
import app.calendar.CalendarType
import app.calendar.JulianDay
import com.google.android.material.appbar.MaterialToolbar
import ir.milara.R
import ir.milara.ui.MainActivity
import ir.milara.ui.common.DayPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The converter opened by its launch action shares the picked day, as written in each calendar, as text. */
@RunWith(RobolectricTestRunner::class)
class ConverterScreenTest {

    @Test
    fun shareSendsThePickedDayInEachCalendar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("CONVERTER")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        view.findViewById<DayPickerView>(R.id.dayPickerView)!!.setValue_AltmgJ0(JulianDay.toJdn(CalendarType.GREGORIAN, 2024, 4, 9))
        val menu = view.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu as MenuBuilder
        menu.performItemAction(menu.getItem(1), 0)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The digits follow the language; read them as Latin ones.
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!.map { if (it in '۰'..'۹') '0' + (it - '۰') else it }.joinToString("")
        // 9 April 2024 is the 30th of Ramadan, a day the Islamic month formula once made day 0 of Shawwal.
        for (date in listOf("21 Farvardin 1403", "9 April 2024", "30 Ramadan 1445")) assertTrue(text, date in text)
    }
}
