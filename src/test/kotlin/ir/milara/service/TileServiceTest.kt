package ir.milara.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.service.quicksettings.IQSService
import android.service.quicksettings.Tile
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar4.DateUtils
import ir.milara.ui.MainActivity
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The quick-settings tile shows today's date in the main calendar and opens the app on tap. */
@RunWith(RobolectricTestRunner::class)
class TileServiceTest {

    @Test
    fun listeningTileShowsToday() {
        val service = Robolectric.buildService(PersianCalendarTileService::class.java).create().get()
        service.onStartListening()
        val tile: Tile = service.qsTile
        val today = DateUtils.toJulianDay(GregorianCalendar()).toLong()
        assertEquals(DateUtils.formatCalendar(JulianDay.toCalendar(today, CalendarType.SHAMSI)), tile.label)
        assertEquals(JulianDay.format(today), tile.subtitle)
        assertEquals(Tile.STATE_ACTIVE, tile.state)
        assertNotNull(tile.icon)
    }

    /**
     * From API 34 the tile hands a PendingIntent to the system's quick-settings service, which
     * Robolectric does not shadow; the test binds the tile as the system does, with a service
     * that sends what it is given.
     */
    @Test
    fun tappingTheTileOpensTheMainScreen() {
        var sent: PendingIntent? = null
        val system = object : IQSService.Default() {
            override fun startActivity(token: IBinder?, pendingIntent: PendingIntent?) {
                sent = pendingIntent
                pendingIntent!!.send()
            }
        }
        val binder = Binder().apply { attachInterface(system, IQSService::class.java.name) }
        val bind = Intent().putExtras(Bundle().apply { putBinder("service", binder) })
        val service = Robolectric.buildService(PersianCalendarTileService::class.java, bind).create().bind().get()
        service.onClick()
        assertNotNull(sent)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }
}
