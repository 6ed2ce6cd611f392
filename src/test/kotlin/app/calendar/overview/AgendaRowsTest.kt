/*
 * Checks the day index that DayHeaderBuilder builds from the agenda rows and the lookups
 * ThresholdEntryFinder makes in it. It then lays the rows out in a RecyclerView and clicks them to
 * see which callback each row reaches. The rows are one month-title row with a negative jdn and
 * day rows with positive ones, two of them on day 100.
 */
package app.calendar.overview

import android.app.Application
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The agenda's rows are indexed by day, a day is found among them, and the list routes clicks by row kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgendaRowsTest {
    /**
     * The rows are inflated with the app theme applied.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.milara.R.style.AppTheme)

    /**
     * Only jdn and title differ between rows; every other field is the same.
     */
    private fun row(jdn: Long, title: String) = MonthOverviewItem(jdn, "date", "1", title, false, null, null, null, null, 2016)

    private val rows = listOf(row(-100, "Farvardin 1403"), row(100, "New year"), row(100, "Visit"), row(102, "Trip"))

    @Suppress("UNCHECKED_CAST")
    @Test
    fun daysAreIndexedAndTheNextDayWithRowsIsFound() {
        // Each day maps from the position of its first row, so the second row of day 100, at
        // position 2, gets no entry.
        val index = DayHeaderBuilder(rows, null).invokeSuspend(Unit) as Map<Int, Long>
        assertEquals(mapOf(0 to -100L, 1 to 100L, 3 to 102L), index)
        // find returns the first entry whose day is at or after the threshold. For 101 that is day
        // 102 at position 3, 100 matches exactly, and 103 lies past every day, so the result is
        // null.
        assertEquals(3, ThresholdEntryFinder(index, 101).find().key)
        assertEquals(1, ThresholdEntryFinder(index, 100).find().key)
        assertNull(ThresholdEntryFinder(index, 103).find())
    }

    @Test
    fun clicksOnTitleAndDayRowsGoToTheirCallbacks() {
        val adapter = MonthOverviewAdapter()
        val headers = mutableListOf<MonthOverviewItem>()
        val days = mutableListOf<MonthOverviewItem>()
        adapter.onHeaderSelected = { item: Any? -> headers.add(item as MonthOverviewItem); Unit }
        adapter.onSelected = { item: Any? -> days.add(item as MonthOverviewItem); Unit }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        FrameLayout(context).addView(list)
        adapter.entries.submitList(rows, null)
        // Runs whatever the list submission and the adapter posted to the main thread before the
        // list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // At exactly 400 by 2000 pixels, all four rows are tall enough to fit and be laid out as
        // children.
        list.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 2000)
        assertEquals(4, list.childCount)
        list.getChildAt(0).performClick()
        // Child 2 is the second row of day 100, so days receives rows[2], not rows[1].
        list.getChildAt(2).performClick()
        assertEquals(listOf(rows[0]), headers)
        assertEquals(listOf(rows[2]), days)
    }
}
