/*
 * Starts MainActivity with the "OVERVIEW" action against a calendar provider held in the test. It
 * waits on real threads until the view model's items have reached the list adapter, then drives
 * the list, toolbar and floating button. Each test inserts its events before start() so the first
 * load includes them. Rows with a negative jdn are the month rows whose title the toolbar shows.
 * Rows with a day number are day rows.
 */
package ir.milara.ui.calendar.overview

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.JulianDay
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import ir.milara.R
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.CalendarScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import provider.DeviceCalendarProvider
import java.time.Duration
import java.util.Date

/** The overview opened by its launch action: the agenda of the device's events, its header, today button and add item. */
@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val today = DateUtils.toJulianDay(Date())

    @Before
    fun calendarProvider() {
        // Registers the provider under the authority that CalendarContract URIs use, so the app's
        // queries and this test's inserts reach the same store.
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        // Without both permissions the app's calendar reads would be refused and the agenda would
        // stay empty.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    /**
     * A zero duration only runs tasks already due; larger values also move the looper's clock
     * ahead.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun addEvent(title: String, jdn: Long) = app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
        // The event is a timed one from 10:00 (36,000,000 ms) to 11:00 (39,600,000 ms) after the
        // start of the given day.
        put(CalendarContract.Events.TITLE, title); put(CalendarContract.Events.DTSTART, JulianDay.toMillis(jdn) + 36_000_000)
        put(CalendarContract.Events.DTEND, JulianDay.toMillis(jdn) + 39_600_000); put(CalendarContract.Events.ALL_DAY, 0)
    })

    /** Starts the app on the overview and waits until its list holds the wide load. */
    private fun start(): OverviewScreen {
        val intent = Intent(app, MainActivity::class.java).setAction("OVERVIEW")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val screen = activity.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as OverviewScreen
        // The view model's items must be non-empty and the same size as the adapter's list, so the
        // adapter has taken the loaded items.
        waitFor { screen.viewModel.eventsState.value!!.items.let { it.isNotEmpty() && it.size == screen.weekAdapter?.currentList?.size } }
        // More looper time lets the list lay out and settle on its opening position.
        idle(500)
        return screen
    }

    /** Runs the main looper until done, while the app's background work runs on its own threads. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // Looper time moves 100 ms per round while real time moves 20 ms, so work on other threads
        // can finish. At the 20-second deadline it returns quietly and leaves any failure to the
        // assertions that follow.
        while (!done() && System.currentTimeMillis() < deadline) { idle(100); Thread.sleep(20) }
    }

    private fun OverviewScreen.firstVisible() = (binding!!.recyclerDay.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    @Test
    fun agendaShowsEventsUnderTheirDaysAndTheHeaderAndTodayButtonFollowTheList() {
        addEvent("Dentist", today)
        addEvent("Concert", today + 2)
        val screen = start()
        val list = screen.binding!!.recyclerDay
        val rows = screen.weekAdapter!!.currentList
        // The list opens on today, each event in sight under its own day.
        val shown = (0 until list.childCount).map { list.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.itemTitle).text.toString() to rows[list.getChildAdapterPosition(it)].jdn }
        assertEquals(today, shown["Dentist"])
        assertEquals(today + 2, shown["Concert"])
        assertEquals(today, rows[screen.firstVisible()].jdn)
        val fab = screen.binding!!.fab
        // On opening the list is at today, so the today button is hidden.
        assertEquals(View.GONE, fab.visibility)

        // Flung ahead until a day row is at each edge: the header names the month of the first row
        // in sight and the today button shows.
        val layout = list.layoutManager as LinearLayoutManager
        // Each round scrolls 300 pixels and lets a second of animation run. The loop stops once
        // the first row in sight is at least 20 days ahead and the last row in sight is a day row,
        // or once the end of the list is in sight.
        do {
            list.smoothScrollBy(0, 300)
            idle(1_000)
        } while ((rows[layout.findFirstVisibleItemPosition()].jdn < today + 20 || rows[layout.findLastVisibleItemPosition()].jdn < 0)
            && layout.findLastVisibleItemPosition() < rows.size - 1)
        // This is the nearest month row at or above the first row in sight. For example, if
        // position 40 is first in sight and position 31 is the last month row before it, position
        // 31's title is expected.
        val monthRow = rows.subList(0, layout.findFirstVisibleItemPosition() + 1).last { it.jdn < 0 }
        assertEquals(monthRow.title, screen.binding!!.appBar.toolbar.title.toString())
        assertEquals(View.VISIBLE, fab.visibility)

        // The today button brings today's row back to the top and hides itself.
        fab.performClick()
        // The scroll back is animated, so the loop waits for both the position and the button's
        // hiding.
        waitFor { rows[screen.firstVisible()].jdn == today && fab.visibility == View.GONE }
        assertEquals(today, rows[screen.firstVisible()].jdn)
        assertEquals(View.GONE, fab.visibility)
    }

    @Test
    fun longPressingADayGoesBackToTheCalendarOnThatDay() {
        addEvent("Concert", today + 2)
        val screen = start()
        val activity = screen.requireActivity() as MainActivity
        val list = screen.binding!!.recyclerDay
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemTitle).text == "Concert" }.performLongClick()
        idle(500)
        val calendar = activity.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as CalendarScreen
        // The long press on the Concert row must leave the calendar screen's selected day two days
        // after today.
        assertEquals(today + 2, calendar.viewModel.selectedDay.value.jdn)
    }

    @Test
    fun addItemOpensTheAddEventScreenOnTheDayInSight() {
        val screen = start()
        val firstDay = screen.weekAdapter!!.currentList[screen.firstVisible()].jdn
        val menu = screen.binding!!.appBar.toolbar.menu as MenuBuilder
        assertEquals(app.getString(R.string.add_event), menu.getItem(0).title)
        menu.performItemAction(menu.getItem(0), 0)
        idle()
        val entry = screen.findNavController().currentBackStackEntry!!
        assertEquals(R.id.screen_event, entry.destination.id)
        // The add screen gets the day number of the first row in sight, which is today when the
        // list has just opened.
        assertEquals(firstDay, entry.arguments!!.getLong("jdn"))
    }

    /** In English and in Persian (right to left), each day's date stays in the gutter, clear of its row's texts. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dayDatesStayClearOfTheRowTexts() {
        for (language in listOf("en", "fa")) {
            // The language is stored before start() so the new activity reads it. The event added
            // on each pass adds to the events already there.
            CalendarUtils.getPreferences(app).edit().putString("AppLanguage", language).commit()
            addEvent("Dentist", today)
            val screen = start()
            val list = screen.binding!!.recyclerDay
            val rows = screen.weekAdapter!!.currentList
            // The longest date in the list is brought into sight.
            val longest = rows.indices.maxBy { rows[it].dateText.length }
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(longest, 0)
            idle(500)
            val drawn = mutableListOf<Pair<String, ClosedFloatingPointRange<Float>>>()
            // The canvas records each drawn string with its horizontal span. With right alignment
            // x is the right edge; otherwise x is taken as the left edge.
            val canvas = object : Canvas() {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                    val width = paint.measureText(text)
                    drawn += text to if (paint.textAlign == Paint.Align.RIGHT) x - width..x else x..x + width
                }
            }
            // Runs the list's first item decoration on its own with an empty State, so only what
            // it draws is recorded.
            list.getItemDecorationAt(0).onDraw(canvas, list, RecyclerView.State())
            for (child in (0 until list.childCount).map { list.getChildAt(it) }) {
                val row = rows[list.getChildAdapterPosition(child)]
                val title = child.findViewById<TextView>(R.id.itemTitle)
                // The title's span is put in list coordinates by adding the row's left edge.
                val texts = (child.left + title.left).toFloat()..(child.left + title.right).toFloat()
                // Every recorded draw of this row's date text, from whichever row it came, must
                // lie wholly on one side of the title.
                drawn.filter { it.first == row.dateText }.forEach { (date, span) ->
                    assertTrue("$language: $date over ${row.title}", span.endInclusive <= texts.start || span.start >= texts.endInclusive)
                }
            }
            // The check must have seen the longest date drawn; otherwise the loop above could pass
            // without checking anything.
            assertTrue(drawn.any { it.first == rows[longest].dateText })
        }
    }
}
