/*
 * Connects a suspending block to a completer. The block runs as an extension on the given scope,
 * and its outcome goes down one of three paths: success, cancellation or failure.
 */
package app.compat.work

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Runs [block] and hands its result, failure or cancellation to [completer]. */
class CompleterSuspendLambda(
   val block: suspend CoroutineScope.() -> Any?,
   val completer: t.j_2
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      try {
         completer.a(scope.block())
      } catch (e: CancellationException) {
         // mark the completer as used and cancel its future
         completer.d = true
         val future = completer.b
         // Fields a, b and c are cleared only when cancelling the future succeeds; a future that
         // is already done keeps them.
         if (future != null && future.p.cancel(true)) {
            completer.a = null
            completer.b = null
            completer.c = null
         }
      } catch (e: Throwable) {
         // Any other throwable, errors included, goes to completer.b as a failure instead of
         // propagating.
         completer.b(e)
      }
   }
}
