package ir.milara.service

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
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

/** The service, the broadcast receiver and the daily worker, with one home-screen widget added. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val widget = ComponentName(app, "ir.milara.WidgetDate")

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            addInstalledProvider(AppWidgetProviderInfo().apply { provider = widget })
            bindAppWidgetId(7, widget)
        }
    }

    private fun widgetUpdates() = shadowOf(app).broadcastIntents.count {
        it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && it.component == widget
    }

    private fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun theServiceRegistersItsReceiverRefreshesWidgetsAndUnregisters() {
        val controller = Robolectric.buildService(ApplicationService::class.java).create().startCommand(0, 1)
        val receiver = controller.get().receiver
        fun registered() = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver === receiver }
        assertTrue(registered().single().intentFilter.hasAction(Intent.ACTION_DATE_CHANGED))
        assertEquals(1, widgetUpdates())
        controller.destroy()
        assertTrue(registered().isEmpty())
    }

    @Test
    fun theReceiverRefreshesWidgetsOrQueuesThePeriodicWorkOnce() {
        app.sendBroadcast(Intent("BROADCAST_UPDATE_APP").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(1, widgetUpdates())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        app.sendBroadcast(Intent("BROADCAST_RESTART_APP").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(1, widgetUpdates())
        assertEquals(1, work("update").size)
        assertTrue(work("update").single().tags.contains(UpdateWorker::class.java.name))
    }

    @Test
    fun theDailyWorkerQueuesItsNextRunJustAfterMidnight() {
        val worker = TestListenableWorkerBuilder<UpdateWorker>(app).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        runBlocking { worker.doWork() }
        val next = work("changeDate").filter { it.state == WorkInfo.State.ENQUEUED }.single()
        val midnight = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 1) }
        val runAt = System.currentTimeMillis() + next.initialDelayMillis
        assertTrue(Math.abs(runAt - midnight.timeInMillis) < 5_000)
    }
}
