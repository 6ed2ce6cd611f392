/*
 * Drives MainActivity under Robolectric, launched with the SETTINGS action, by clicking rows of
 * the settings list and its sub-screens. After each click it checks the navigation destination,
 * the stored preferences and the shared CalendarConstants. The helpers reach the current screen as
 * the nav host's primary navigation fragment, lay out a RecyclerView at a fixed size so its rows
 * exist as children, click a row, and drain the main looper so navigation, dialogs and recreation
 * finish before anything is asserted. Each test starts its own activity and addresses rows by
 * their position in the laid-out list.
 */
package ir.milara.ui.settings

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.calendar.AppLanguage
import app.calendar4.CalendarUtils
import app.config.PrefHolder
import app.help.HelpArticles
import globals.CalendarConstants
import ir.milara.R
import ir.milara.service.ApplicationService
import ir.milara.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import provider.DeviceCalendarProvider

/** The settings list opened by its launch action: its rows open their screens, and the choices on them are stored and followed. */
@RunWith(RobolectricTestRunner::class)
class SettingsListTest {
    /**
     * Runs every task queued on the paused main looper. Navigation, dialog dismissal and
     * preference listeners run there, so an assert made before this would still see the old state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() carries the activity through create, start and resume, and the idle afterwards lets
     * the destination chosen for the SETTINGS action load before the test touches it.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("SETTINGS")).setup().also { idle() }

    /**
     * The double-bang calls fail at once with a NullPointerException when no nav host or no
     * current fragment exists, so a wrong screen surfaces here instead of in a later cast.
     */
    private fun MainActivity.screen(): Fragment = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the id of the destination now shown, which the tests compare with the R.id screen
     * ids of the navigation graph.
     */
    private fun MainActivity.destination() = getNavHostFragment()!!.navController.currentDestination!!.id

    /**
     * A RecyclerView under Robolectric has no child views until it is measured and laid out. The
     * 1000 by 4000 frame binds only the rows that fit, so an index past them throws.
     */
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
        // The open screen must use R.id.recyclerView, and each row must have an R.id.text label.
        // first throws NoSuchElementException when no label matches; a label holding '۳۰' compares
        // as "30".
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Digits are read as Latin ones, whichever the language writes.
        list.rows().first { it.findViewById<TextView>(R.id.text)!!.text.map { c -> if (c in '۰'..'۹') '0' + (c - '۰') else c }.joinToString("") == text }.performClick()
        idle()
    }

    @Test
    fun eachRowOpensItsScreen() {
        val activity = start().get()
        // The keys are list positions. Positions 0 and 7 are never clicked, and 9 is tested
        // separately below because it opens a dialog instead of a destination.
        val opens = mapOf(1 to R.id.languageSettingScreen, 2 to R.id.themeSettingScreen, 3 to R.id.weekSettingScreen,
            4 to R.id.durationSettingScreen, 5 to R.id.alertSettingScreen, 6 to R.id.calendarsSettingScreen, 8 to R.id.startupSettingScreen, 10 to R.id.helpSettingScreen, 11 to R.id.aboutSettingScreen)
        for ((row, destination) in opens) {
            activity.clickSetting(row)
            assertEquals(destination, activity.destination())
            // Popping back returns to the settings list, so the next index refers to the same rows
            // again.
            activity.getNavHostFragment()!!.navController.popBackStack()
            idle()
        }
        // The contact row opens the feedback dialog.
        activity.clickSetting(9)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Clicks the row of the open preference screen titled text. */
    private fun MainActivity.choosePreference(text: String) {
        (screen() as PreferenceFragmentCompat).listView.rows().first { it.findViewById<TextView>(android.R.id.title)?.text == text }.performClick()
        idle()
    }

    private fun MainActivity.back() {
        getNavHostFragment()!!.navController.popBackStack()
        idle()
    }

    @Test
    fun weekStartNotificationAndDefaultCalendarChoicesAreStoredAndFollowed() {
        // Registers the in-memory calendar provider under the calendar authority before the
        // activity starts, so the calendars screen finds the two rows inserted next.
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        val app = RuntimeEnvironment.getApplication()
        // Home is inserted first, then Work; each id is parsed from the uri that insert returns.
        val (home, work) = listOf("Home", "Work").map { name ->
            ContentUris.parseId(app.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Calendars.NAME, name); put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700)
            })!!)
        }
        val activity = start().get()
        val prefs = CalendarUtils.getPreferences(activity)
        activity.clickSetting(3)
        activity.choosePreference("Week start")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog opens with the stored offset checked, so this compares it with the current
        // CalendarConstants value before anything changes.
        assertEquals(CalendarConstants.weekStartOffset, dialog.listView.checkedItemPosition)
        // Clicking position 2 stores that index as the string "2", closes the dialog, and the
        // row's summary then reads Monday.
        dialog.listView.performItemClick(dialog.listView, 2, 2)
        idle()
        assertEquals("2", prefs.getString("WeekStart", null))
        assertFalse(dialog.isShowing)
        // The app reloads its settings, and the row shows the new start.
        assertEquals(2, CalendarConstants.weekStartOffset)
        val row = (activity.screen() as PreferenceFragmentCompat).listView.rows().first { it.findViewById<TextView>(android.R.id.title)?.text == "Week start" }
        assertEquals("Monday", row.findViewById<TextView>(android.R.id.summary).text)
        activity.back()

        // Turning the date notification on first asks for the permission; the answer is stored.
        activity.clickSetting(5)
        activity.choosePreference("Date notification")
        // The permission request goes out first, and the preference stays false until its result
        // arrives.
        assertEquals(38, shadowOf(activity).lastRequestedPermission.requestCode)
        assertFalse(prefs.getBoolean("NotifyDate", true))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the activity stores true and
        // starts ApplicationService, as the next two asserts check.
        activity.onRequestPermissionsResult(38, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(0))
        idle()
        assertTrue(prefs.getBoolean("NotifyDate", false))
        assertEquals(ApplicationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        activity.back()

        // The first writable calendar is the default until another is checked.
        activity.clickSetting(6)
        // The calendars screen's root is a LinearLayout holding one RadioButton per calendar, here
        // in insertion order: Home, then Work.
        val buttons = (activity.screen().requireView() as LinearLayout).let { list -> (0 until list.childCount).map { list.getChildAt(it) as RadioButton } }
        assertEquals(listOf(true, false), buttons.map { it.isChecked })
        buttons[1].performClick()
        assertEquals(listOf(false, true), buttons.map { it.isChecked })
        // Home is passed as the default, so a missing key reads as home and fails the assert
        // instead of passing.
        assertEquals(work, prefs.getLong("DefaultCalendar", home))
    }

    @Test
    fun durationLanguageAndThemeChoicesAreStoredAndFollowed() {
        // controller.get() is called again at each step instead of keeping one activity reference,
        // because the theme check below reads the activity after its recreation.
        val controller = start()
        val prefs = CalendarUtils.getPreferences(controller.get())
        controller.get().clickSetting(4)
        controller.get().choose("30 minutes")
        // The duration label "30 minutes" is matched after the digit mapping in choose, and the
        // choice is stored as the int 30.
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
        // resolveAttribute writes the isLightTheme boolean into light.data, where 0 means false.
        val light = TypedValue()
        controller.get().theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true)
        assertEquals("Dark", prefs.getString("Theme", null))
        // The recreated activity wears the dark theme.
        assertEquals(0, light.data)
    }

    @Test
    fun helpArticleListsEachOfItsRelatedArticles() {
        val activity = start().get()
        activity.clickSetting(10)
        // The title is looked up in the current language, so it matches the row text whichever
        // language the list shows.
        activity.choosePreference(HelpArticles.findArticle("no-calendars-found", PrefHolder.current.language)!!.title)
        assertEquals(R.id.articleDetailScreen, activity.destination())
        // Expects three related-article views in llRelated for that article.
        assertEquals(3, activity.screen().requireView().findViewById<LinearLayout>(R.id.llRelated).childCount)
    }
}
