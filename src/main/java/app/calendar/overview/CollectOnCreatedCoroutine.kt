/*
 * Starts the overview's four collectors while the screen's view exists: the first list, the wider
 * lists, the header day and the scroll button, each in its own child coroutine.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CollectOnCreatedCoroutine(
    private val parent: OverviewScreen
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope {
        launch(block = OverviewInitCoroutine(parent, null) as suspend CoroutineScope.() -> Unit)
        launch(block = OverviewRefreshCoroutine(parent, null) as suspend CoroutineScope.() -> Unit)
        launch(block = OverviewUpdateCoroutine(parent, null) as suspend CoroutineScope.() -> Unit)
        launch(block = OverviewObserveCoroutine(parent, null) as suspend CoroutineScope.() -> Unit)
        Unit
    }
}
