/*
 * Passes every first visible row (its position and day) to a type 2 OverviewObserver, which
 * shows that day's month in the header, until cancelled.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectThirdFlowCoroutine(
    private val parent: OverviewScreen
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(parent: OverviewScreen, completion: Continuation<*>?) : this(parent)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        parent.viewModel.firstVisibleItem.collect(OverviewObserver(parent, 2))
    }
}
