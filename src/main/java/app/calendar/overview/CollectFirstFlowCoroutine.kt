/*
 * Passes every uiState value of the screen's view model to a type 0 OverviewObserver until
 * cancelled.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen

class CollectFirstFlowCoroutine(
    private val parent: OverviewScreen
) {

    suspend fun run() {
        parent.getViewModel().uiState.collect(OverviewObserver(parent, 0))
    }
}
