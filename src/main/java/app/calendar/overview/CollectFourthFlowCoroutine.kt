/*
 * Passes every arrow toward today to a type 3 OverviewObserver, which shows it on the
 * scroll button or hides the button, until cancelled.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectFourthFlowCoroutine(
    private val parent: OverviewScreen
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(parent: OverviewScreen, completion: Continuation<*>?) : this(parent)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        parent.viewModel.scrollDirectionIcon.collect(OverviewObserver(parent, 3))
    }
}
