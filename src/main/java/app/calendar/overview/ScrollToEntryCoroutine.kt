/*
 * Scrolls the overview to the row found for a day, without inserting anything, and stops when the
 * lookup on Dispatchers.Default finds no entry.
 */
package app.calendar.overview

import ir.milara.ui.calendar.overview.OverviewScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToEntryCoroutine(
    private val decoration: MonthOverviewDecoration,
    private val dayJdn: Long,
    private val screen: OverviewScreen
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it; the coroutine's completion is the launch's own. */
    constructor(decoration: MonthOverviewDecoration, dayJdn: Long, screen: OverviewScreen, completion: Continuation<*>?) : this(decoration, dayJdn, screen)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dayIndexes = decoration.dayIndexes
        val entry = withContext(Dispatchers.Default) {
            val finder = ThresholdEntryFinder(dayIndexes, dayJdn)
            finder.find()
        } ?: return
        val key = entry.key
        // A negative value steps back one row unless the key is already 0. For example, key 5 with
        // value -1 scrolls to 4.
        val targetPosition = if ((entry.value < 0L) && key > 0) {
            key - 1
        } else {
            key
        }
        screen.scrollToDay(targetPosition, true)
    }
}
