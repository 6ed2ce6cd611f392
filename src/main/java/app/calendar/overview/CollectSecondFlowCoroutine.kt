/*
 * Passes every eventsState value to a type 1 OverviewObserver, which replaces the adapter's list.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen

class CollectSecondFlowCoroutine(
    private val parent: OverviewScreen
) {

    suspend fun run() {
        parent.getViewModel().eventsState.collect(OverviewObserver(parent, 1))
    }
}
