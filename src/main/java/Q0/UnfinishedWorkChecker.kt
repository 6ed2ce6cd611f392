/*
 * Backs off after a failed unfinished-work check, then always returns true.
 */
package Q0

import kotlin.math.min
import kotlinx.coroutines.delay

// Logs the failure, then waits 30 s per attempt, capped at m_2.b
internal suspend fun checkUnfinishedWork(e: Throwable?, attempt: Long): Boolean {
    P0.w_2.c().b(m_2.a, "Cannot check for unfinished work", e)
    // Attempt 3 waits 90000 ms unless m_2.b is lower.
    val min = min(attempt * 30000, m_2.b)
    delay(min)
    return true
}
