/*
 * Runs CollectOnCreatedCoroutine each time the view lifecycle reaches CREATED, and cancels it when
 * the lifecycle falls below that state.
 */
package app.calendar.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.milara.ui.calendar.overview.OverviewScreen

class CollectCreatedStateCoroutine(
    private val parent: OverviewScreen
) {

    suspend fun run() {
        parent.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectOnCreatedCoroutine(parent).run()
        }
    }
}
