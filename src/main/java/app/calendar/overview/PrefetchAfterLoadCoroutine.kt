/*
 * Reloads the wide 400-days-each-side events window around a given day and clears the scroll
 * target.
 */
package app.calendar.overview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrefetchAfterLoadCoroutine(
    private val viewModel: OverviewViewModel,
    private val jdn: Long
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(viewModel: OverviewViewModel, jdn: Long, completion: Continuation<*>?) : this(viewModel, jdn)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.eventsFlow.value = viewModel.loadData(jdn, 400, 400, 1500, true)
    }
}
