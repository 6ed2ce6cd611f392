/*
 * Adds each home-screen widget through Robolectric's shadow AppWidgetManager, which builds the
 * provider and runs its update, then reads the views that result. The date, mini-icon and month
 * widgets are compared with today's date in the Shamsi calendar. The next-event widget is checked
 * against the device calendar provider, and the date tracker against its stored preferences. add
 * returns the new id together with the texts of the title and body views. NATIVE graphics mode
 * lets the mini widget's bitmap be read pixel by pixel.
 */
package ir.milara

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ContentValues
import android.provider.CalendarContract
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import globals.CalendarConstants
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import provider.DeviceCalendarProvider

/** Each home-screen widget added and updated, as the launcher does it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = shadowOf(AppWidgetManager.getInstance(app))
    private val today = DateUtils.toJulianDay(Date())
    /**
     * today is a Julian day number; shamsi is that same day in the Shamsi calendar, which the
     * widget titles are compared with.
     */
    private val shamsi = JulianDay.toCalendar(today, CalendarType.SHAMSI)

    private fun add(widget: Class<out H3.BaseWidget>): Pair<Int, List<String>> {
        val id = manager.createWidget(widget, R.layout.widget_text)
        val view = manager.getViewFor(id)
        return id to listOf(R.id.widget_title, R.id.widget_body).map { view.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun theDateWidgetsShowTodayAndOpenTheAppOnTap() {
        // The secondary calendar is set before the widget is created, so the body shows today's
        // Gregorian date.
        CalendarConstants.secondaryCalendar = CalendarType.GREGORIAN
        val (id, date) = add(WidgetDate::class.java)
        assertEquals(listOf(DateUtils.formatDate(today, shamsi), DateUtils.formatDate(JulianDay.toCalendar(today, CalendarType.GREGORIAN))), date)
        CalendarUtils.getPreferences(app).edit().putString("IconTheme", "DARK").putString("IconShape", "SQUARE").commit()
        val mini = manager.getViewFor(manager.createWidget(WidgetDateMini::class.java, R.layout.widget_mini))
        val icon = (mini.findViewById<ImageView>(R.id.widget_image)!!.drawable as BitmapDrawable).bitmap
        // With IconTheme DARK and IconShape SQUARE stored before the mini widget is created, the
        // pixel at mid-width two rows down must be #222222, and the top-left corner must be
        // transparent.
        assertEquals(Color.parseColor("#222222"), icon.getPixel(icon.width / 2, 2))
        assertEquals(Color.TRANSPARENT, icon.getPixel(0, 0))
        val (title, grid) = add(WidgetMonth::class.java).second
        assertEquals(DateUtils.monthTitle(shamsi), title)
        // The month body is split into lines and then into runs of spaces; one cell must equal
        // today's day of month in the app's digits.
        assertTrue(grid.lines().any { line -> line.trim().split(Regex(" +")).contains(DateUtils.digits(shamsi.dayOfMonth)) })
        // Clicking the date widget's root fires its intent, and the activity it starts must belong
        // to this package.
        manager.getViewFor(id).findViewById<android.view.View>(R.id.widget_root)!!.performClick()
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.component?.packageName)
    }

    @Test
    fun theNextEventWidgetShowsTheDeviceCalendarsNextEvent() {
        // Before the provider is registered and the permission granted, the widget shows the
        // no-events title.
        assertEquals(app.getString(R.string.no_events_title), add(WidgetNextEvent::class.java).second[0])
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        // The calendar provider is registered under the calendar authority and READ_CALENDAR is
        // granted, so the widget can query events.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // The event starts an hour from now, and the expected body is its start day formatted in
        // the Shamsi calendar.
        val start = System.currentTimeMillis() + 3_600_000
        app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.TITLE, "Dentist"); put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, start + 3_600_000)
        })
        val jdn = DateUtils.toJulianDay(Date(start))
        assertEquals(listOf("Dentist", DateUtils.formatDate(JulianDay.toCalendar(jdn, CalendarType.SHAMSI))), add(WidgetNextEvent::class.java).second)
    }

    @Test
    fun theTrackerShowsTheDaysToItsDateAndForgetsItWhenDeleted() {
        val id = manager.createWidget(WidgetDateTracker::class.java, R.layout.widget_text)
        // Keys carry the widget id, so each tracker keeps its own date and title. The date is the
        // Julian day ten days after today.
        CalendarUtils.getPreferences(app).edit().putLong("SelectedDateForAgeWidget$id", today + 10)
            .putString("TitleForAgeWidget$id", "Trip").commit()
        WidgetDateTracker().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
        val view = manager.getViewFor(id)
        assertEquals("Trip", view.findViewById<TextView>(R.id.widget_title)!!.text.toString())
        // The expected body is the days_after_today string filled with 10 in the app's digits.
        assertEquals(app.getString(R.string.days_after_today, DateUtils.digits(10)), view.findViewById<TextView>(R.id.widget_body)!!.text.toString())
        WidgetDateTracker().onDeleted(app, intArrayOf(id))
        // Deleting the widget must remove its date key from the preferences.
        assertFalse(CalendarUtils.getPreferences(app).contains("SelectedDateForAgeWidget$id"))
    }
}
