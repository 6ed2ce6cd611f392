/*
 * Each failure branch returns a result instead of rethrowing, so the transaction at the end always
 * runs, whatever the work did.
 */
package Q0

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs the worker in [WorkerWrapper.m], maps failures to a result and
 * records that result inside a database transaction.
 */
suspend fun WorkerWrapper.runWorkerWrapper(): Any {
    val result: x_2 = try {
        withContext(m) { executeWork() }
    } catch (stopped: r_2) {
        // A stop hands its field o to the result rather than being logged.
        w_2(stopped.o)
    } catch (cancelled: CancellationException) {
        u_2()
    } catch (throwable: Throwable) {
        P0.w_2.c().b(G_2.a, "Unexpected error in WorkerWrapper", throwable)
        u_2()
    }
    return workDatabase.runInTransaction(y_2(result, this))
}
