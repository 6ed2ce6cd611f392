/*
 * Drives MainActivity under Robolectric through its navigation drawer, its launch intent actions
 * and its first-start get-started message, then reads where the navigation controller ended up.
 * Each test builds a new activity with start(), which runs setup and then drains the main looper,
 * so that posted navigation and message work has run before the assertions. idle() is called again
 * after each menu action or click for the same reason.
 */
package ir.milara.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar4.CalendarUtils
import com.google.android.material.navigation.NavigationView
import ir.milara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * With a null action the intent carries no action, and the app opens on its default screen,
     * which launchActionOpensItsScreen checks to be the calendar.
     */
    private fun start(action: String? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(action)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Both !! make the test fail if there is no nav host fragment or no current destination,
     * rather than comparing null.
     */
    private fun MainActivity.destinationId() = getNavHostFragment()!!.navController.currentDestination!!.id

    @Test
    fun drawerTapOpensEachItemsScreen() {
        val activity = start()
        val menu = (activity.binding.navView as NavigationView).menu
        // The drawer must hold exactly five items, the same five ids the loop visits.
        assertEquals(5, menu.size())
        for (id in listOf(R.id.overview, R.id.converter, R.id.settingsScreen, R.id.helpSettingScreen, R.id.calendar)) {
            // Flags 0 run the item as a tap would. The two checks that follow require the drawer's
            // checked item to follow navigation as well as the destination.
            menu.performIdentifierAction(id, 0)
            idle()
            assertEquals(id, activity.destinationId())
            assertTrue(menu.findItem(id).isChecked)
        }
    }

    @Test
    fun launchActionOpensItsScreen() {
        assertEquals(R.id.calendar, start().destinationId())
        assertEquals(R.id.settingsScreen, start("SETTINGS").destinationId())
        assertEquals(R.id.converter, start("CONVERTER").destinationId())
        assertEquals(R.id.overview, start("OVERVIEW").destinationId())
    }

    @Test
    fun firstStartShowsTheGetStartedMessageUntilDismissed() {
        val activity = start()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals(activity.getString(R.string.get_started_tip_title), activity.findViewById<TextView>(R.id.messageTitle)!!.text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.messageAction)!!.visibility)
        // The content frame has three children while the message shows and one after dismissal, so
        // the message adds two views and dismissing removes both.
        assertEquals(3, content.childCount)
        activity.findViewById<View>(R.id.messageDismiss)!!.performClick()
        idle()
        assertNull(activity.findViewById<View>(R.id.messageTitle))
        assertEquals(1, content.childCount)
        // Dismissing the tip counts as taking it: it is not shown again.
        assertTrue(CalendarUtils.getPreferences(activity).getBoolean("GET_STARTED_TIP_IS_PROMOTED_ONCE", false))
    }
}
