/*
 * Loads events for days jdn - daysBefore through jdn + daysAfter, capped at limit. It then builds
 * the day rows and their index on Dispatchers.Default and returns them as OverviewData.
 * BuildDaysCoroutine returns a pair holding the total count and the row list.
 */
package app.calendar.overview

import app.calendar4.DateUtils
import ir.milara.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDaysCoroutine(
    private val application: MainApplication,
    private val jdn: Long,
    private val daysBefore: Int,
    private val daysAfter: Int,
    private val limit: Int,
    private val viewModel: OverviewViewModel,
    private val clearScrollTarget: Boolean
) {

    suspend fun run(): OverviewData {
        // For example, jdn 100 with 2 days before and 20 after covers days 98 to 120.
        val eventsByKey = DateUtils.loadEvents(
            application,
            jdn - daysBefore,
            jdn + daysAfter,
            limit
        )
        val palette = viewModel.colorPalette
        val days = withContext(Dispatchers.Default) {
            (MonthItemsLoader(
                jdn - daysBefore,
                daysAfter + jdn,
                eventsByKey,
                palette,
                application,
                jdn,
                null
            ) as suspend CoroutineScope.() -> Pair<Int, List<MonthOverviewItem>>).invoke(this)
        }
        val totalCount = days.first
        val list = days.second
        // Clears the target only after the rows are built, so it stays set during the load.
        if (clearScrollTarget) {
            viewModel.scrollTarget.value = null
        }
        val items = withContext(Dispatchers.Default) {
            (DayHeaderBuilder(list, null) as suspend CoroutineScope.() -> Map<Int, Long>).invoke(this)
        }
        return OverviewData(list, items, totalCount)
    }
}
