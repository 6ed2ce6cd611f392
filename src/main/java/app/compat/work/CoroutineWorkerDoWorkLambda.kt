/*
 * Adapts a CoroutineWorker to a suspend function over a CoroutineScope; it ignores the scope and
 * returns whatever the worker's c returns.
 */
package app.compat.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/** Suspending block that runs the worker's work and returns its result. */
class CoroutineWorkerDoWorkLambda(val worker: CoroutineWorker) : suspend (CoroutineScope) -> Any? {

   override suspend fun invoke(scope: CoroutineScope): Any? {
      return worker.c()
   }
}
