/*
 * Passes every eventsState value to a type 1 OverviewObserver, which replaces the adapter's list.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectSecondFlowCoroutine(
    private val parent: OverviewScreen
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(parent: OverviewScreen, completion: Continuation<*>?) : this(parent)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        parent.viewModel.eventsState.collect(OverviewObserver(parent, 1))
    }
}
