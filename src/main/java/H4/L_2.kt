/*
 * The two kotlinx.coroutines flow operators that the app's compiled collectors call under this
 * name: h drops repeated values (distinctUntilChanged), g collects the latest value with a compiled
 * suspend lambda (collectLatest), cancelling the work of a value that a newer one replaces.
 */
package H4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

object L_2 {

    /** Passes on only values that differ from the one before. */
    @JvmStatic
    fun <T> h(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Collects [flow], running [action] (a compiled suspend lambda of arity 2) for the latest value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> g(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
        flow.collectLatest(action as suspend (T) -> Unit)
    }
}
