/*
 * Passes every uiState value of the screen's view model to a type 0 OverviewObserver until
 * cancelled.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectFirstFlowCoroutine(
    private val parent: OverviewScreen
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(parent: OverviewScreen, completion: Continuation<*>?) : this(parent)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        parent.viewModel.uiState.collect(OverviewObserver(parent, 0))
    }
}
