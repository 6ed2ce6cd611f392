package ir.milara.service

import android.service.quicksettings.Tile
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar4.DateUtils
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The quick-settings tile shows today's date in the main calendar when the panel opens. */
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
}
