package ir.milara.ui.settings

import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.calendar.AppLanguage
import app.calendar4.CalendarUtils
import globals.CalendarConstants
import ir.milara.R
import ir.milara.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings list opened by its launch action: its rows open their screens, and the duration, language and theme choices are stored and followed. */
@RunWith(RobolectricTestRunner::class)
class SettingsListTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("SETTINGS")).setup().also { idle() }

    private fun MainActivity.screen(): Fragment = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.destination() = getNavHostFragment()!!.navController.currentDestination!!.id

    private fun RecyclerView.rows(): List<View> {
        measure(0, 0); layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Clicks the settings list's row at index, counting its two category titles. */
    private fun MainActivity.clickSetting(index: Int) {
        (screen() as PreferenceFragmentCompat).listView.rows()[index].performClick()
        idle()
    }

    /** Clicks the row of the open screen's list that shows text. */
    private fun MainActivity.choose(text: String) {
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Digits are read as Latin ones, whichever the language writes.
        list.rows().first { it.findViewById<TextView>(R.id.text)!!.text.map { c -> if (c in '۰'..'۹') '0' + (c - '۰') else c }.joinToString("") == text }.performClick()
        idle()
    }

    @Test
    fun eachRowOpensItsScreen() {
        val activity = start().get()
        // Reminders (5) and calendars (6) have no screen in the first commit; see the report.
        val opens = mapOf(1 to R.id.languageSettingScreen, 2 to R.id.themeSettingScreen, 3 to R.id.weekSettingScreen,
            4 to R.id.durationSettingScreen, 8 to R.id.startupSettingScreen, 10 to R.id.helpSettingScreen, 11 to R.id.aboutSettingScreen)
        for ((row, destination) in opens) {
            activity.clickSetting(row)
            assertEquals(destination, activity.destination())
            activity.getNavHostFragment()!!.navController.popBackStack()
            idle()
        }
        // The contact row opens the feedback dialog.
        activity.clickSetting(9)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun durationLanguageAndThemeChoicesAreStoredAndFollowed() {
        val controller = start()
        val prefs = CalendarUtils.getPreferences(controller.get())
        controller.get().clickSetting(4)
        controller.get().choose("30 minutes")
        assertEquals(30, prefs.getInt("DefaultDuration", 0))

        controller.get().getNavHostFragment()!!.navController.popBackStack()
        idle()
        controller.get().clickSetting(1)
        controller.get().choose("English")
        assertEquals("en", prefs.getString("AppLanguage", null))
        // The app reloads its settings in the new language (the resources are English already, so
        // the activity's locale stays).
        assertEquals(AppLanguage.EN, CalendarConstants.language)

        controller.get().getNavHostFragment()!!.navController.popBackStack()
        idle()
        controller.get().clickSetting(2)
        controller.get().choose("Dark")
        val light = TypedValue()
        controller.get().theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true)
        assertEquals("Dark", prefs.getString("Theme", null))
        // The recreated activity wears the dark theme.
        assertEquals(0, light.data)
    }
}
