/*
 * The start reads the settings: MainApplication (from the manifest) loads the stored language and
 * calendar types into the settings holder, applies the language as the app locale and starts the
 * date service when the date notification is on; a stored language code the app does not know
 * falls back to the default language.
 */
package globals

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.calendar.AppLanguage
import app.calendar.CalendarType
import ir.milara.service.ApplicationService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class CalendarConstantsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Stores preferences as the settings screens do, then starts the application again. */
    private fun startWith(vararg strings: Pair<String, String>, secondaryShown: Boolean = false) {
        val editor = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
        strings.forEach { (key, value) -> editor.putString(key, value) }
        editor.putBoolean("secondaryCalendarShown", secondaryShown).commit()
        app.onCreate()
    }

    @Test
    fun startLoadsStoredLanguageAndCalendarTypes() {
        assertEquals("ir.milara.MainApplication", app.javaClass.name)
        startWith("AppLanguage" to "en", "mainCalendarType" to "GREGORIAN", "otherCalendarTypes" to "ISLAMIC,SHAMSI", secondaryShown = true)
        assertEquals(AppLanguage.EN, CalendarConstants.language)
        assertArrayEquals(AppLanguage.ENGLISH_DIGITS, CalendarConstants.digits)
        assertEquals(listOf(CalendarType.GREGORIAN, CalendarType.ISLAMIC, CalendarType.SHAMSI), global.enabledCalendars)
        assertEquals(CalendarType.ISLAMIC, global.secondaryCalendar())

        // From API 33 the app locale is handed to the system through a running AppCompat activity.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        startWith("AppLanguage" to "fa", "mainCalendarType" to "SHAMSI")
        assertEquals(AppLanguage.FA, CalendarConstants.language)
        assertEquals('۱', CalendarConstants.digits[1])
        assertEquals(CalendarType.SHAMSI, CalendarConstants.calendarTypes[0])
        assertEquals(null, CalendarConstants.getCurrentType())
        assertEquals("fa-IR", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun dateNotificationStartsTheServiceAtStart() {
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("NotifyDate", true).commit()
        app.onCreate()
        assertEquals(ApplicationService::class.java.name, Shadows.shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun unknownLanguageCodeFallsBackToDefault() {
        startWith("AppLanguage" to "xx")
        assertEquals(CalendarConstants.DEFAULT_LANGUAGE, CalendarConstants.language)
        assertEquals(AppLanguage.FA, CalendarConstants.SELECTED_LANGUAGE)
    }
}

class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(ir.milara.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
