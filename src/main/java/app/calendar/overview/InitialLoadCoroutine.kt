/*
 * Fills the UI state with a short window around the current day, then fills the events state with
 * 400 days on each side.
 */
package app.calendar.overview

class InitialLoadCoroutine(
    private val viewModel: OverviewViewModel
) {

    suspend fun run() {
        viewModel.uiStateFlow.value = viewModel.loadData(
            viewModel.currentJdn.value.jdn,
            0,
            2,
            20,
            false
        )
        // Runs only after the first load returns, so the short list is published before the wide
        // one.
        viewModel.eventsFlow.value = viewModel.loadData(
            viewModel.currentJdn.value.jdn,
            400,
            400,
            1500,
            false
        )
    }
}
