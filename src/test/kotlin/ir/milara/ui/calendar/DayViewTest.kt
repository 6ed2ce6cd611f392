package ir.milara.ui.calendar

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.JulianDay
import app.calendar.pager.DayViewHolder
import app.calendar.pager.EventCardView
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import dayheader.CalendarEvent
import eventlayout.IdleState
import ir.milara.R
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** Today's day page shows the device's events on its timeline, moves one by dragging, and adds one from an empty slot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1024dp")
class DayViewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val today = DateUtils.toJdn(Date())
    private val midnight = JulianDay.toMillis(today)
    private lateinit var activity: MainActivity

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Before
    fun deviceCalendar() {
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    private fun addEvent(title: String, startHour: Int, endHour: Int, allDay: Int): Uri =
        app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.TITLE, title); put(CalendarContract.Events.ALL_DAY, allDay)
            put(CalendarContract.Events.DTSTART, midnight + startHour * 3_600_000L)
            put(CalendarContract.Events.DTEND, midnight + endHour * 3_600_000L)
        })!!

    /** Starts the app on the calendar with the day pager showing today; sync is on, as on most devices, so no tip covers the screen. */
    private fun startOnToday(): DayViewHolder {
        CalendarUtils.getPreferences(app).edit().putString("StartupScreen", "CALENDAR").putBoolean("GET_STARTED_TIP_IS_PROMOTED_ONCE", true).commit()
        ContentResolver.setMasterSyncAutomatically(true)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        val screen = activity.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as CalendarScreen
        val pager = screen.binding!!.dayPager.viewPager
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as DayViewHolder
    }

    /** A finger on the window at the timeline's minute: down, the given pause, moves by the given minutes, up (or end). */
    private fun finger(layout: EventLayout, x: Float, minute: Int, holdMs: Long = 0, vararg moveMinutes: Int, end: Int = MotionEvent.ACTION_UP) {
        val at = IntArray(2).also { layout.getLocationOnScreen(it) }
        fun y(m: Int) = at[1] + layout.timeScale.yForMinute(m)
        val down = SystemClock.uptimeMillis()
        val root = activity.window.decorView
        fun send(action: Int, m: Int) = root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, y(m), 0))
        send(MotionEvent.ACTION_DOWN, minute)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        for (m in moveMinutes) {
            send(MotionEvent.ACTION_MOVE, minute + m)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(end, minute + (moveMinutes.lastOrNull() ?: 0))
        settle()
    }

    @Test
    fun dayPageShowsTheEventsAndDraggingOneAnHourLaterMovesIt() {
        val meeting = addEvent("Meeting", 9, 10, 0)
        addEvent("Trip", 0, 24, 1)
        val page = startOnToday()
        val layout = page.binding.eventLayout as EventLayout
        val scale = layout.timeScale
        // The timed event stands on the timeline at its hours; the all-day one is a card above it.
        assertEquals(listOf("Meeting"), scale.events.map { it.title })
        val rect = scale.eventToRect[scale.events[0]]!!
        assertEquals(scale.yForMinute(9 * 60), rect.top, 1f)
        assertEquals(scale.yForMinute(10 * 60), rect.bottom, 1f)
        val cards = (page.binding.header as CalendarEvent).eventsContainer as ViewGroup
        assertEquals(1, cards.childCount)
        val card = cards.getChildAt(0) as EventCardView
        fun texts(v: View): List<CharSequence> = if (v is TextView) listOf(v.text) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        assertEquals(listOf<CharSequence>("Trip"), texts(card))

        // A press that its parent cancels, as when the page starts to scroll, leaves no drag behind.
        finger(layout, rect.centerX(), 9 * 60 + 30, 100, end = MotionEvent.ACTION_CANCEL)
        assertSame(IdleState.INSTANCE, layout.dragController.state)
        // Held, then dragged down by an hour: the provider's event starts and ends an hour later.
        finger(layout, rect.centerX(), 9 * 60 + 30, 600, 10, 20, 30, 40, 50, 60)
        app.contentResolver.query(meeting, arrayOf(CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND), null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(listOf(midnight + 10 * 3_600_000L, midnight + 11 * 3_600_000L), listOf(it.getLong(0), it.getLong(1)))
        }
        assertEquals(scale.yForMinute(10 * 60), scale.eventToRect[scale.events[0]]!!.top, 1f)
    }

    /** A slot ten minutes past a quarter hour in the middle of the page's visible timeline. */
    private fun middleSlot(page: DayViewHolder): Int {
        val layout = page.binding.eventLayout as EventLayout
        val scroll = page.binding.scrollView as View
        val middle = IntArray(2).also { scroll.getLocationOnScreen(it) }[1] + scroll.height / 2 - IntArray(2).also { layout.getLocationOnScreen(it) }[1]
        return (middle / layout.timeScale.pixelsPerMinute - 15).let { it - it % 15 + 10 }
    }

    @Test
    fun tappingAnEmptySlotThenItsBlockOpensTheAddEventScreenAtThatTime() {
        val page = startOnToday()
        val layout = page.binding.eventLayout as EventLayout
        val slot = middleSlot(page)
        val x = layout.width / 2f
        finger(layout, x, slot)
        val block = layout.dragController.handleBounds!!
        finger(layout, x, slot)
        val entry = activity.getNavHostFragment()!!.navController.currentBackStackEntry!!
        assertEquals(R.id.screen_event, entry.destination.id)
        val args = entry.arguments!!
        val start = args.getInt("start")
        // The block is an hour (the default duration) on quarter hours around the tapped minute.
        assertEquals(today, args.getLong("jdn"))
        assertEquals(start + 60, args.getInt("end"))
        assertEquals(0, start % 15)
        assertTrue(slot in start until start + 60)
        assertEquals(layout.timeScale.yForMinute(start), block.top, 1f)
    }

    @Test
    fun draggingANewBlocksStartHandleUpMovesOnlyItsStart() {
        val page = startOnToday()
        val layout = page.binding.eventLayout as EventLayout
        val scale = layout.timeScale
        finger(layout, layout.width / 2f, middleSlot(page))
        val block = layout.dragController.handleBounds!!
        val start = (0..1440).first { Math.abs(scale.yForMinute(it) - block.top) < 1f }
        val bottom = block.bottom
        // The start handle sits on the block's top edge; dragged half an hour up, the end stays.
        finger(layout, layout.dragController.startHandlePoint()!!.x, start, 0, -10, -20, -30)
        assertEquals(listOf(scale.yForMinute(start - 30), bottom), listOf(block.top, block.bottom))
    }
}
