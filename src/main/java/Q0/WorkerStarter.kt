/*
 * Starts a worker, first running a setup step on the main-thread executor when the spec needs it,
 * then passes worker.b() and the worker to G_2.a.
 */
package Q0

import android.os.Build
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun WorkerWrapper.startWorker(worker: P0.v_2, foregroundUpdater: Z0.o_2): Any? {
    val workSpec = a
    // Below API 31, a spec with flag q first runs a setup step on the main thread
    if (workSpec.q && Build.VERSION.SDK_INT < 31) {
        val executer = taskExecutor.mainThreadExecutor
        // withContext suspends until the setup step finishes, so it completes before G_2.a runs.
        withContext(
            executer.asCoroutineDispatcher(),
            Z0.l_2(worker, workSpec, foregroundUpdater, b, null)
        )
    }
    P0.w_2.c()
    return G_2.a(worker.b(), worker)
}
