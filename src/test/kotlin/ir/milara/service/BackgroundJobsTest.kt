/*
 * Tests ApplicationService, the receiver that answers the app's broadcasts, and the work that the
 * app's start queues. One WidgetDate widget is bound as id 7, so each widget refresh shows up as
 * one ACTION_APPWIDGET_UPDATE broadcast to that component. widgetUpdates counts those broadcasts.
 * work reads the WorkInfos under one unique work name. The receiver test and the worker test both
 * rely on unique work named update.
 */
package ir.milara.service

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The service, the broadcast receiver and the daily worker, with one home-screen widget added, on
 * the WorkManager the app starts itself (one per test process, as one per app process on a device).
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val widget = ComponentName(app, "ir.milara.WidgetDate")

    @Before
    fun setUp() {
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            addInstalledProvider(AppWidgetProviderInfo().apply { provider = widget })
            // The provider must be installed before an id can be bound to it.
            bindAppWidgetId(7, widget)
        }
    }

    private fun widgetUpdates() = shadowOf(app).broadcastIntents.count {
        it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && it.component == widget
    }

    private fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun theServiceRegistersItsReceiverRefreshesWidgetsAndUnregisters() {
        // startCommand(0, 1) passes no flags and start id 1; the refresh it triggers is counted
        // once.
        val controller = Robolectric.buildService(ApplicationService::class.java).create().startCommand(0, 1)
        val receiver = controller.get().receiver
        // Matching by identity picks out the service's own receiver among any others the app has
        // registered.
        fun registered() = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver === receiver }
        assertTrue(registered().single().intentFilter.hasAction(Intent.ACTION_DATE_CHANGED))
        assertEquals(1, widgetUpdates())
        controller.destroy()
        // destroy must unregister that receiver and leave no registration for it.
        assertTrue(registered().isEmpty())
    }

    @Test
    fun theReceiverRefreshesWidgetsOrQueuesThePeriodicWorkOnce() {
        // setPackage makes the custom broadcast explicit to this app, and idling the main looper
        // delivers it before the count.
        app.sendBroadcast(Intent("BROADCAST_UPDATE_APP").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(1, widgetUpdates())
        val started = work("update").single()
        // The unique work named update is tagged with UpdateWorker's class name, which the last
        // test uses to build the worker.
        assertTrue(started.tags.contains(UpdateWorker::class.java.name))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        app.sendBroadcast(Intent("BROADCAST_RESTART_APP").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        // Boot and restart broadcasts add no widget refresh, so the count stays at 1.
        assertEquals(1, widgetUpdates())
        // Each enqueue under the name updates the one periodic work to its next generation.
        assertEquals(started.generation + 2, work("update").single().generation)
    }

    @Test
    fun theDailyWorkQueuesItsNextRunJustAfterMidnight() {
        // The periodic work the app's start queued, its worker built from the class its tag names.
        val update = work("update").single()
        val before = work("changeDate").map { it.id }
        val workerClass = Class.forName(update.tags.single()).asSubclass(ListenableWorker::class.java)
        // The worker is built from the tag's class and the queued work's id, the way WorkManager
        // would run it.
        val worker = TestListenableWorkerBuilder.from(app, workerClass).setId(update.id).build()
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        val next = work("changeDate").single { it.state == WorkInfo.State.ENQUEUED }
        // A successful run enqueues a changeDate work whose id was not there before the run.
        assertTrue(next.id !in before)
        val midnight = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 1) }
        val runAt = System.currentTimeMillis() + next.initialDelayMillis
        // Its initial delay must place the run within five seconds of 00:00:01 tomorrow, local
        // time.
        assertTrue(Math.abs(runAt - midnight.timeInMillis) < 5_000)
    }
}
