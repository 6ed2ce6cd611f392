/*
 * Exposes WorkerWrapper.a as the suspending call that runWorkerWrapper makes inside
 * withContext(m).
 */
package Q0

internal suspend fun WorkerWrapper.executeWork() = WorkerWrapper.a(this)
