package ir.milara.ui.calendar

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar.pager.DayViewHolder
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import dayheader.CalendarEvent
import globals.CalendarConstants
import ir.milara.R
import ir.milara.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** The calendar menu's Holidays item on a wide screen: the holiday sources chosen there are the ones the days show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1024dp")
class HolidaysChoiceTest {

    @After
    fun resetSettings() = CalendarConstants.updateSettings(RuntimeEnvironment.getApplication())

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun MainActivity.screen() = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as CalendarScreen

    private fun texts(v: View): List<CharSequence> =
        if (v is TextView) listOf(v.text) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** The texts of the cards on the day page of day, once the day pager has moved there. */
    private fun MainActivity.cardsOf(day: Long): List<CharSequence> {
        val dayPager = screen().binding!!.dayPager
        dayPager.viewPager.setCurrentItem(dayPager.maxOffset / 2 - (dayPager.today - day).toInt(), false)
        settle()
        val page = (dayPager.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(dayPager.viewPager.currentItem) as DayViewHolder
        return texts((page.binding.header as CalendarEvent).eventsContainer)
    }

    @Test
    fun choosingAfghanistansHolidaysStoresThemAndTheDaysShowThem() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        // Afghanistan's independence day, 28 Asad of this solar year, is no day of Iran's sources, which Persian starts with.
        val day = JulianDay.fromCalendarDate(CalendarType.SHAMSI, JulianDay.toCalendar(DateUtils.toJdn(Date()), CalendarType.SHAMSI).year, 5, 28)
        assertTrue(activity.cardsOf(day).none { it.contains("روز استقلال") })
        val toolbar = activity.screen().binding!!.appBar.toolbar
        ((0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.first { it.title == activity.getString(R.string.holidays) } as MenuItemImpl).invoke()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf(true, false, true), (0 until 3).map { dialog.listView.isItemChecked(it) })
        shadowOf(dialog.listView).performItemClick(1)
        shadowOf(dialog.listView).performItemClick(0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(setOf("afghanistan_holidays", "international"), CalendarUtils.getPreferences(app).getStringSet("holiday_types", null))
        // The screen opens again, and the day's page now has the day off among its cards.
        assertTrue(activity.cardsOf(day).any { it.contains("روز استقلال") })
    }
}
