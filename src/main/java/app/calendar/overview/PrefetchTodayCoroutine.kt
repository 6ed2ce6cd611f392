/*
 * Reloads the wide 400-days-each-side events window around the view model's current day, leaving
 * any scroll target set.
 */
package app.calendar.overview

class PrefetchTodayCoroutine(
    private val viewModel: OverviewViewModel
) {

    suspend fun run() {
        viewModel.eventsFlow.value = viewModel.loadData(
            viewModel.currentJdn.value.jdn,
            400,
            400,
            1500,
            false
        )
    }
}
