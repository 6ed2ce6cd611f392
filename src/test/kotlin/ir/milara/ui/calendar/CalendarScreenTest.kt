/*
 * Runs the calendar screen inside MainActivity on a 720x1024 dp Robolectric device and checks that
 * its month list, week strip, day pager, month-name strip, toolbar menu and drawer stay in step as
 * the user swipes, taps or changes settings. Each test starts a new activity and settles the main
 * looper so that animations, snapping and posted updates have finished before anything is read.
 * Pages are reached through the nav host's primary fragment, cast to CalendarScreen, and through
 * each pager's inner RecyclerView, whose view holders are looked up by adapter position.
 * resetSettings calls CalendarConstants.updateSettings after every test, since some tests change
 * the main calendar or the holiday choice.
 */
package ir.milara.ui.calendar

import android.content.ContentValues
import org.robolectric.shadows.ShadowDialog
import dayheader.CalendarEvent
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar.pager.DayViewHolder
import app.calendar.pager.MonthViewHolder
import com.google.android.material.navigation.NavigationView
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import globals.CalendarConstants
import ir.milara.R
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.calendarpager.MonthView
import ir.milara.ui.calendar.calendarpager.WeekView
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.DeviceCalendarProvider
import java.time.Duration
import java.util.Date

/** The calendar screen as the app opens it: month list, day selection, week strip, month names, the calendar menu with its holidays choice, and the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1024dp")
class CalendarScreenTest {

    @After
    fun resetSettings() = CalendarConstants.updateSettings(RuntimeEnvironment.getApplication())

    private fun start(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Twenty steps of 100 ms advance the simulated clock by two seconds, so delayed tasks also
     * run. A single idle() would run only the tasks that are already due.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * If the shown fragment is null or is not a CalendarScreen, the cast throws.
     */
    private fun MainActivity.screen() = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as CalendarScreen

    /**
     * Draws the whole window into an offscreen bitmap of its own size so that every view's onDraw
     * runs. The tests call it before reading MonthView.dayRects and the motion layout's progress
     * and alphas.
     */
    private fun MainActivity.draw() = window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /**
     * Sends one gesture at a fixed x. The first y is DOWN, the last is UP and any in between are
     * MOVE. Event times step by 16 ms from the same down time, and the looper advances 16 ms after
     * each event. For example, ys of 800 to 300 in six points give DOWN, four MOVEs and UP at 100
     * px per frame. Two equal ys make a tap, while a single y sends only DOWN and no UP.
     */
    private fun touch(view: View, x: Float, vararg ys: Float) {
        val down = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == ys.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** The month page the list has snapped to. */
    private fun CalendarScreen.shownMonthPage(): MonthViewHolder {
        val list = dayView.findViewById<RecyclerView>(R.id.monthList)!!
        // The list snaps to whole months, so the first visible position is the shown month. If
        // nothing is visible the position is -1, no holder is found and the cast throws.
        val row = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return list.findViewHolderForAdapterPosition(row) as MonthViewHolder
    }

    private fun CalendarScreen.shownWeek(): WeekView {
        val pager = binding!!.weeksPager.viewPager
        // The pager's first child is its RecyclerView, and the holder at currentItem is the page
        // on screen.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView as WeekView
    }

    /**
     * The middle item, maxOffset/2, is today, so item i shows today - (maxOffset/2 - i). For
     * example, with maxOffset 200 and currentItem 103 the page shows today + 3.
     */
    private fun CalendarScreen.shownDayPage() = binding!!.dayPager.let { it.today - (it.maxOffset / 2 - it.viewPager.currentItem) }

    private fun CalendarScreen.shownDayHolder() = binding!!.dayPager.viewPager.let { pager ->
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as DayViewHolder
    }

    /** The calendar toolbar's item of that title. */
    private fun MainActivity.menuItem(title: Int) = screen().binding!!.appBar.toolbar.menu.let { menu ->
        (0 until menu.size()).map { menu.getItem(it) }.first { it.title == getString(title) }
    }

    @Test
    fun swipingTheMonthListThenTappingADaySelectsItWithItsWeek() {
        val activity = start()
        val screen = activity.screen()
        val today = DateUtils.toJdn(Date())
        // A default start leaves the view model in mode 5, while a start with StartupScreen
        // CALENDAR begins in mode 4, as tappingAMonthNameMovesToThatMonth checks.
        assertEquals(5, screen.viewModel.mode.value)
        assertEquals(CalendarType.SHAMSI.monthOf(0, today), screen.viewModel.selectedMonth.value)

        // A finger swipe up the month list moves it to a later month, which becomes the screen's month.
        touch(screen.dayView.findViewById<View>(R.id.monthList)!!, 360f, 800f, 700f, 600f, 500f, 400f, 300f)
        settle()
        // Today lies inside the current month, so the first day of any later month has a larger
        // JDN than today. That makes this a test that the list really moved forward.
        val month = screen.viewModel.selectedMonth.value as calendar.BaseCalendar
        assertTrue(JulianDay.fromCalendarDate(CalendarType.SHAMSI, month.year, month.month, 1) > today)
        val page = screen.shownMonthPage()
        assertEquals(DateUtils.monthTitle(month), (page.binding.titleView as TextView).text)

        // Tapping a day of that month selects it: the sheet comes up with the date as its title,
        // the week strip shows that day's week and the day pager that day.
        activity.draw()
        val monthView = page.binding.monthView as MonthView
        // Takes the tenth entry of dayRects in the map's order and taps its centre. The two equal
        // ys give DOWN then UP at one point.
        val (day, rect) = monthView.dayRects.entries.elementAt(9).toPair()
        touch(monthView, rect.centerX(), rect.centerY(), rect.centerY())
        settle()
        assertEquals(day, screen.viewModel.selectedDay.value)
        assertEquals(4, screen.bottomSheetBehavior.state)
        assertEquals(DateUtils.formatDate(JulianDay.toDate(day.value, CalendarType.SHAMSI)), screen.binding!!.titleText.text)
        val week = screen.shownWeek()
        assertEquals(7, week.days.size)
        assertTrue(day in week.days)
        assertEquals(day, week.selectedDay)
        // The day pager's page, mapped back to a JDN, must be the tapped day itself.
        assertEquals(day.value, screen.shownDayPage())
        // The sheet's slide has moved the motion layout: title, month names and week strip show, the month list hides.
        val binding = screen.binding!!
        activity.draw()
        assertEquals(1f, binding.motionLayout.progress)
        assertEquals(listOf(1f, 1f, 1f), listOf(binding.titleText.alpha, binding.monthNamePager.alpha, binding.weeksPager.alpha))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), listOf(binding.monthNamePager.visibility, binding.weeksPager.visibility, screen.dayView.visibility))
    }

    @Test
    fun backFromTheConverterShowsTheMonthList() {
        val activity = start()
        // Leaving and coming back makes the calendar screen build its view again. The checks below
        // use the new binding, not the one from before.
        activity.navigateToDestination(R.id.converter)
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // The new view's month list fills the motion layout again, on today's month.
        val screen = activity.screen()
        assertEquals(screen.binding!!.motionLayout.width, screen.dayView.width)
        assertEquals(screen.binding!!.motionLayout.height, screen.dayView.height)
        assertEquals(DateUtils.monthTitle(CalendarType.SHAMSI.monthOf(0, DateUtils.toJdn(Date()))), (screen.shownMonthPage().binding.titleView as TextView).text)
    }

    @Test
    fun grantingCalendarAccessShowsTheDevicesEventsOnTheShownDay() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the fake provider under the calendar authority, so the CalendarContract URIs
        // below reach it.
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        val midnight = JulianDay.toMillis(DateUtils.toJdn(Date()))
        app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            // The event spans 09:00 to 10:00 today: the midnight millis of today's JDN plus 9 and
            // 10 hours of 3,600,000 ms each.
            put(CalendarContract.Events.TITLE, "Meeting"); put(CalendarContract.Events.DTSTART, midnight + 9 * 3_600_000L)
            put(CalendarContract.Events.DTEND, midnight + 10 * 3_600_000L)
        })
        CalendarUtils.getPreferences(app).edit().putString("StartupScreen", "CALENDAR").commit()
        val activity = start()
        fun shownEvents() = (activity.screen().shownDayHolder().binding.eventLayout as EventLayout).timeScale.events.map { it.title }
        assertEquals(emptyList<String>(), shownEvents())
        // "Device calendar events" asks for access; once it is granted the shown day lists the device's event.
        (activity.menuItem(R.string.device_events_title) as MenuItemImpl).invoke()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // A new IntArray is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reports granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        settle()
        assertEquals(listOf("Meeting"), shownEvents())
    }

    @Test
    fun calendarPickedInTheDrawerOnTheCalendarThenBackLeavesTheApp() {
        val activity = start()
        (activity.binding.navView as NavigationView).menu.performIdentifierAction(R.id.calendar, 0)
        settle()
        // The stack holds the graph root and a single calendar entry. Picking the screen already
        // shown pushes no second copy, so one back finishes the activity.
        assertEquals(listOf(R.id.main_navigation, R.id.calendar), activity.getNavHostFragment()!!.navController.currentBackStack.value.map { it.destination.id })
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingAMonthNameMovesToThatMonth() {
        CalendarUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("StartupScreen", "CALENDAR").commit()
        val activity = start()
        val screen = activity.screen()
        assertEquals(4, screen.viewModel.mode.value)
        val names = screen.binding!!.monthNamePager
        val list = names.getChildAt(0) as RecyclerView
        // The next page after currentPage holds the next month's name, and a click on its view
        // holder stands for the user's tap.
        list.findViewHolderForAdapterPosition(names.currentPage + 1)!!.itemView.performClick()
        settle()
        // The next month's first day is selected, and the week strip, day pager and month list follow it.
        val next = CalendarType.SHAMSI.monthAt(1, DateUtils.toJdn(Date()))
        val first = JulianDay(JulianDay.fromCalendarDate(CalendarType.SHAMSI, next.year, next.month, 1))
        assertEquals(first, screen.viewModel.selectedDay.value)
        assertTrue(first in screen.shownWeek().days)
        assertEquals(first.value, screen.shownDayPage())
        assertEquals(DateUtils.formatDate(JulianDay.toDate(first.value, CalendarType.SHAMSI)), screen.binding!!.titleText.text)
        // The tapped name now stands out in the selected colour from the one it left.
        val color = { page: Int -> (list.findViewHolderForAdapterPosition(page)!!.itemView as TextView).currentTextColor }
        assertEquals(listOf(names.monthNameSelectedColor, names.yearNameSelectedColor), listOf(color(names.currentPage), color(names.currentPage - 1)))
        // Without this check, the colour assertion above could pass with both names drawn in one
        // colour.
        assertNotEquals(names.monthNameSelectedColor, names.yearNameSelectedColor)
    }

    @Test
    fun calendarMenuSwitchesTheMainCalendar() {
        val activity = start()
        val toolbar = activity.screen().binding!!.appBar.toolbar
        // The first three items of this submenu are the main-calendar choices, and only the first
        // starts checked.
        val mainCalendars = activity.menuItem(2131886157).subMenu!!
        assertEquals(listOf(true, false, false), (0 until 3).map { mainCalendars.getItem(it).isChecked })
        (mainCalendars.getItem(1) as MenuItemImpl).invoke()
        settle()
        // The screen opens again on Gregorian: its title is the Gregorian year and the month list shows Gregorian months.
        val screen = activity.screen()
        assertEquals(CalendarType.GREGORIAN, CalendarConstants.enabledCalendarTypes[0])
        val date = JulianDay.toCalendar(DateUtils.toJdn(Date()), CalendarType.GREGORIAN)
        val toolbarNow = screen.binding!!.appBar.toolbar
        assertEquals(CalendarUtils.formatNumber(date.year, CalendarConstants.preferredDigits), toolbarNow.title)
        assertEquals(DateUtils.monthTitle(CalendarType.GREGORIAN.monthOf(0, DateUtils.toJdn(Date()))), (screen.shownMonthPage().binding.titleView as TextView).text)
        // The toolbar read before the switch belongs to the discarded view, so it must differ from
        // the new one.
        assertNotEquals(toolbar, toolbarNow)
    }

    /**
     * Collects every TextView's text depth-first through nested groups. Views of any other kind
     * add nothing.
     */
    private fun texts(v: View): List<CharSequence> =
        if (v is TextView) listOf(v.text) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** The texts of the cards on the day page of day, once the day pager has moved there. */
    private fun MainActivity.cardsOf(day: Long): List<CharSequence> {
        val dayPager = screen().binding!!.dayPager
        // The inverse of shownDayPage: item = maxOffset/2 - (today - day). For example, with
        // maxOffset 200 a day five days before today gives item 95. setCurrentItem with false
        // jumps to the page without smooth scrolling.
        dayPager.viewPager.setCurrentItem(dayPager.maxOffset / 2 - (dayPager.today - day).toInt(), false)
        settle()
        return texts((screen().shownDayHolder().binding.header as CalendarEvent).eventsContainer)
    }

    @Test
    fun choosingAfghanistansHolidaysStoresThemAndTheDaysShowThem() {
        val app = RuntimeEnvironment.getApplication()
        val activity = start()
        // Afghanistan's independence day, 28 Asad of this solar year, is no day of Iran's sources, which Persian starts with.
        val day = JulianDay.fromCalendarDate(CalendarType.SHAMSI, JulianDay.toCalendar(DateUtils.toJdn(Date()), CalendarType.SHAMSI).year, 5, 28)
        assertTrue(activity.cardsOf(day).none { it.contains("روز استقلال") })
        (activity.menuItem(R.string.holidays) as MenuItemImpl).invoke()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog lists three holiday sources, with the first and third checked at first.
        assertEquals(listOf(true, false, true), (0 until 3).map { dialog.listView.isItemChecked(it) })
        shadowOf(dialog.listView).performItemClick(1)
        // Clicking row 1 and then row 0 toggles each one, leaving rows 1 and 2 checked. Pressing
        // the positive button stores exactly the two keys asserted below.
        shadowOf(dialog.listView).performItemClick(0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(setOf("afghanistan_holidays", "international"), CalendarUtils.getPreferences(app).getStringSet("holiday_types", null))
        // The screen opens again, and the day's page now has the day off among its cards.
        assertTrue(activity.cardsOf(day).any { it.contains("روز استقلال") })
    }
}
