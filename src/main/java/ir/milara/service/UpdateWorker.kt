/*
 * Keeps a once-a-day WorkManager job going. Each run of doWork enqueues the next one-time request,
 * timed for just after the coming midnight. The request is queued under the unique name
 * "changeDate" with REPLACE, so at most one such request is pending.
 */
package ir.milara.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import android.text.format.DateUtils as DateConstants

class UpdateWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    companion object {

        // Schedules the next run of this worker shortly after the coming midnight.
        @JvmStatic
        fun scheduleMidnightWork(context: UpdateWorker) {
            // Sets today's date to 00:00:01 in the default time zone and leaves the millisecond
            // field as it was. Adding DAY_IN_MILLIS, taken as one day, moves this to the next day,
            // so a call at 15:00 gives a delay of about nine hours.
            val midnight = GregorianCalendar().apply {
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 1
            }

            val midnightInMillis = midnight.timeInMillis + DateConstants.DAY_IN_MILLIS
            val initialDelay = midnightInMillis - System.currentTimeMillis()

            val workRequest = OneTimeWorkRequestBuilder<UpdateWorker>()
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .build()

            WorkManager.getInstance(context.applicationContext).beginUniqueWork(
                "changeDate",
                ExistingWorkPolicy.REPLACE,
                workRequest
            ).enqueue()
        }
    }

    /**
     * The chain goes on only while each run reaches this call before returning success.
     */
    override suspend fun doWork(): Result = coroutineScope {
        scheduleMidnightWork(this@UpdateWorker)
        Result.success()
    }
}
