package ir.milara.ui

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.widget.TextView
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import ir.milara.R
import java.util.Date
import myket.MyketHelper
import myket.UpdateInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weekly Myket check for a newer version, and the "update available" message it brings. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun storeKnowsNoUpdate() {
        MyketHelper.publishedUpdate = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the app a week after its last update check, with the Myket store installed, and waits
     * until the check has ended (the helper is released). The user has seen the other tips and has
     * had the app for a month, so the next start may promote an update.
     */
    private fun startAndCheck() {
        val bind = Intent("ir.mservices.market.MyketDeveloperApiService.BIND").setPackage("ir.mservices.market")
        val store = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "ir.mservices.market"; name = "Store" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, store)
        val today = DateUtils.toJdn(Date())
        CalendarUtils.getPreferences(app).edit().putLong("myket_update_check_day", today - 7)
            .putLong("first_open_jdn", today - 30).putLong("updateAvailablePromotedLastTime", today - 28)
            .putBoolean("GET_STARTED_TIP_IS_PROMOTED_ONCE", true).putBoolean("addQuickTileTipPromotedOnce", true)
            .putBoolean("switchViewTipPromotedOnce", true).apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        do {
            idle()
        } while (!activity.myketHelper.disposed && System.currentTimeMillis() < deadline)
        assertTrue(activity.myketHelper.disposed)
    }

    private fun nextStart() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun aNewerStoreVersionIsPromotedOnTheNextStartAndItsActionOpensTheStorePage() {
        startAndCheck()
        val title = app.getString(R.string.update_tip_title)
        assertNotEquals(title, nextStart().findViewById<TextView>(R.id.messageTitle)?.text)

        MyketHelper.publishedUpdate = UpdateInfo(true, 30)
        startAndCheck()
        val activity = nextStart()
        assertEquals(title, activity.findViewById<TextView>(R.id.messageTitle)!!.text)
        activity.findViewById<TextView>(R.id.messageAction)!!.performClick()
        idle()
        assertEquals("myket://details?id=ir.milara", shadowOf(activity).nextStartedActivity.dataString)
    }
}
