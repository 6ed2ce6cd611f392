/*
 * Reloads the wide 400-days-each-side events window around a given day and clears the scroll
 * target.
 */
package app.calendar.overview

class PrefetchAfterLoadCoroutine(
    private val viewModel: OverviewViewModel,
    private val jdn: Long
) {

    suspend fun run() {
        viewModel.eventsFlow.value = viewModel.loadData(jdn, 400, 400, 1500, true)
    }
}
