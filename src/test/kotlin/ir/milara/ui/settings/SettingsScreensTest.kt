/*
 * Hosts the app's navigation graph in a bare Activity2 under Robolectric, starting at a chosen
 * settings screen, and checks that a choice made there is stored or opens the right destination.
 * host() themes and sets up the activity, adds a NavHostFragment as the primary navigation
 * fragment, and then assigns the graph with its start destination replaced. clickRow lays out the
 * current preference list and clicks the row with a given title. Each test reads the result back
 * from preferences, FlagValue or the destination shown.
 */
package ir.milara.ui.settings

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceFragmentCompat
import app.config.FlagValue
import app.startup.StartupScreen
import com.google.android.material.card.MaterialCardView
import ir.milara.ui.settings.about.HelpDetailScreen
import app.calendar4.CalendarUtils
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import base.Activity2
import org.robolectric.shadows.ShadowDialog
import ir.milara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings sub-screens store their choice and the about screen opens its texts, through the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsScreensTest {

    private fun host(start: Int): NavHostFragment {
        val controller = Robolectric.buildActivity(Activity2::class.java)
        // The theme is set before setup, so the views inflated during creation already use it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so navController is usable on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // The start destination is replaced before the graph is assigned, so the first screen
        // shown is the one under test instead of the graph's own start.
        nav.graph = nav.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(start) }
        idle()
        return host
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clickRow(host: NavHostFragment, title: String) {
        val list = (host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat).listView
        // Without a measure and layout pass the list has no child rows. first throws when no row
        // shows the title.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(android.R.id.title)?.text == title }
        row.performClick()
        idle()
    }

    @Test
    fun aboutRowOpensItsText() {
        val host = host(R.id.aboutSettingScreen)
        clickRow(host, "Privacy Policy")
        assertEquals(R.id.helpDetailScreen, host.navController.currentDestination!!.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as HelpDetailScreen
        val content = detail.requireView().findViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(content, content.isNotBlank() && !content.contains("**"))
    }

    @Test
    fun startupCardStoresTheScreenOpenedAtStart() {
        val host = host(R.id.startupSettingScreen)
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val calendar = view.findViewById<MaterialCardView>(R.id.cardCalendar)
        val schedule = view.findViewById<MaterialCardView>(R.id.cardSchedule)
        // Schedule is checked when the screen opens, before any click.
        assertTrue(schedule.isChecked)
        calendar.performClick()
        // Reads the startup screen back through FlagValue, showing that the click stored it and
        // did not just change the checked state.
        assertEquals(StartupScreen.CALENDAR, FlagValue.getStartupScreen(view.context))
        assertTrue(calendar.isChecked && !schedule.isChecked)
    }

    @Test
    fun weekEndsDialogStoresTheChosenDays() {
        val host = host(R.id.weekSettingScreen)
        clickRow(host, "Week ends")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Toggles position 5 on; the positive button then saves the whole set.
        dialog.listView.performItemClick(null, 5, 5L)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The dialog's context reaches the same preferences through CalendarUtils.
        val after = CalendarUtils.getPreferences(dialog.context).getStringSet("WeekEnds", null)!!
        // Thursday joins the language's own week end.
        assertTrue("5" in after && after.size == 2)
    }
}
