/*
 * Takes a CoroutineWorker in the shape of a suspend function over a CoroutineScope, but invoke
 * never uses the worker or the scope.
 */
package app.compat.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/** Suspending block that always fails as not implemented. */
class CoroutineWorkerStartLambda(val worker: CoroutineWorker) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      throw IllegalStateException("Not implemented")
   }
}
