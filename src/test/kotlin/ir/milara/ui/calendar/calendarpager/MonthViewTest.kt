/*
 * Builds a MonthView for the Shamsi month that contains today, then measures it, lays it out and
 * draws it, so the tests read its day rectangles only after all three have run. Both tests start
 * from drawnMonth and check the view against the real month length and the view's own rectangles.
 * The test config uses the plain Application, not the app's own, and styles come from AppTheme
 * through the wrapped context.
 */
package ir.milara.ui.calendar.calendarpager

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar.pager.DayStyle
import app.calendar4.DateUtils
import calendar.BaseCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** A month page draws one cell per day of the month, marks the selected day, and a tap hands that day on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.milara.R.style.AppTheme)

    private fun drawnMonth(today: Long): MonthView {
        CalendarType.loadNames(context)
        val date = JulianDay.toCalendar(today, CalendarType.SHAMSI)
        // Day number of the 1st of today's Shamsi month, whatever day of the month today is.
        val monthStart = JulianDay.fromCalendarDate(CalendarType.SHAMSI, date.year, date.month, 1)
        val view = MonthView(context, null)
        view.setData(monthStart, BaseCalendar(CalendarType.SHAMSI, date.year, date.month, 1), JulianDay(today), DayStyle(context))
        // Seven columns in an exact 700-pixel width give 100-pixel cells; the unspecified height
        // lets the view choose its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The bitmap takes the height the view chose, so the whole grid is drawn.
        view.draw(Canvas(Bitmap.createBitmap(700, view.measuredHeight, Bitmap.Config.ARGB_8888)))
        return view
    }

    @Test
    fun monthGridHasEveryDayAndTodaySelected() {
        val today = DateUtils.toJdn(Date())
        val view = drawnMonth(today)
        val date = JulianDay.toCalendar(today, CalendarType.SHAMSI)
        // There is one rectangle per day of the month, so a 31-day month needs 31 entries.
        assertEquals(CalendarType.SHAMSI.getMonthLength(date.year, date.month), view.dayRects.size)
        assertEquals(JulianDay(today), view.selectedDay)
        // Seven columns, and a row for the week-day names above the weeks.
        val first = view.dayRects.values.first()
        // 700 / 7 = 100, with half a pixel of slack.
        assertEquals(100f, first.width(), 0.5f)
        assertTrue(view.measuredHeight >= (view.visibleRow * first.height()).toInt())
    }

    @Test
    fun tappingADayHandsItToTheListener() {
        val today = DateUtils.toJdn(Date())
        val view = drawnMonth(today)
        var picked: Any? = null
        view.setOnSelectedDay { day -> picked = day }
        // Whichever day is last in the map's order, a tap at the centre of its rectangle must hand
        // back that same day.
        val (day, rect) = view.dayRects.entries.last().toPair()
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0))
        // The up comes 50 ms after the down at the same point, so it counts as a short tap, not a
        // long press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0))
        assertEquals(day, picked)
    }
}
