/*
 * The theme and startup-screen settings read back what the settings screens store, and a stored
 * value no entry has falls back the way FlagValue says: the system default theme (resolved by the
 * night mode) and the schedule screen.
 */
package app.config

import app.calendar.AppSettings
import app.calendar4.CalendarUtils
import app.startup.StartupScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FlagValueTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun store(key: String, value: String) = CalendarUtils.getPreferences(app).edit().putString(key, value).commit()

    @Test
    fun storedThemeAndStartupScreenAreRead() {
        store("Theme", "Black")
        store("StartupScreen", "CALENDAR")
        assertEquals(AppSettings.BLACK, FlagValue.getThemeMode(app))
        assertEquals(StartupScreen.CALENDAR, FlagValue.getStartupScreen(app))
    }

    @Test
    @Config(qualifiers = "night")
    fun unknownValuesFallBack() {
        store("Theme", "Sepia")
        store("StartupScreen", "AGENDA")
        assertEquals(AppSettings.DARK, FlagValue.getThemeMode(app))
        assertEquals(StartupScreen.SCHEDULE, FlagValue.getStartupScreen(app))
    }
}
