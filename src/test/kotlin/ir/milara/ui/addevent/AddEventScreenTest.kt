package ir.milara.ui.addevent

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.calendar.JulianDay
import app.calendar4.CalendarUtils
import globals.CalendarConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.DeviceCalendarProvider
import rrule.Frequency
import rrule.RecurrenceRule
import rrule.Weekday
import rrule.WeekdayEntry
import ui.addevent.observers.PickerType

/** The add-event screen saves a new event with its repeat and reminder to the device calendar and edits it again; back closes its open panel first; a typed title is saved; the chosen time, reminder and repeat show on their chips. */
@RunWith(RobolectricTestRunner::class)
class AddEventScreenTest {

    /** A navigation host showing a blank start screen (id 1) with the add-event screen as id 2. */
    private fun hostWithAddEvent(activity: FragmentActivity): NavHostFragment {
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(fragments).apply { id = 1; setClassName(Fragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = 2; setClassName(AddEventScreen::class.java.name) })
            setStartDestination(1)
        }
        return host
    }

    @Test
    fun savesANewEventAndEditsItAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val resolver = activity.contentResolver
        resolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.NAME, "Personal"); put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700)
        })
        val host = hostWithAddEvent(activity)
        val nav = host.navController
        val jdn = 2461000L
        fun open(eventId: Long): AddEventScreen {
            nav.navigate(2, bundleOf("jdn" to jdn, "start" to 600, "end" to 660, "event_id" to eventId))
            shadowOf(Looper.getMainLooper()).idle()
            return host.childFragmentManager.primaryNavigationFragment as AddEventScreen
        }
        fun events() = resolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("_id", "title", "dtstart", "rrule"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) listOf(c.getLong(0), c.getString(1), c.getLong(2) / 60_000, c.getString(3)) else null }.toList() }
        fun reminders() = resolver.query(CalendarContract.Reminders.CONTENT_URI, arrayOf("event_id", "minutes"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) "${c.getLong(0)}:${c.getInt(1)}" else null }.toList() }

        val screen = open(0)
        screen.viewModel.title.value = "Team meeting"
        screen.viewModel.recurrenceRule.value = RecurrenceRule().apply { frequency = Frequency.Weekly; days.add(WeekdayEntry(0, Weekday.Monday)) }
        screen.viewModel.alarmOffset.value = 15
        screen.onSaveClicked()
        shadowOf(Looper.getMainLooper()).idle()
        val id = events().single()[0] as Long
        assertEquals(listOf(id, "Team meeting", (JulianDay.toMillis(jdn) + 36_000_000) / 60_000, "FREQ=WEEKLY;BYDAY=MO"), events().single())
        assertEquals(listOf("$id:15"), reminders())
        assertEquals(1, nav.currentDestination!!.id)

        val editing = open(id)
        assertEquals("Team meeting", editing.viewModel.title.value)
        assertEquals("Team meeting", editing.binding!!.title.text.toString())
        assertEquals(Frequency.Weekly, editing.viewModel.recurrenceRule.value!!.frequency)
        assertEquals(15, editing.viewModel.alarmOffset.value)
        editing.viewModel.title.value = "Standup"
        editing.viewModel.alarmOffset.value = 30
        editing.onSaveClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(id, "Standup", (JulianDay.toMillis(jdn) + 36_000_000) / 60_000, "FREQ=WEEKLY;BYDAY=MO"), events().single())
        assertEquals(listOf("$id:30"), reminders())
    }

    @Test
    fun backClosesTheOpenPanelBeforeLeaving() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = hostWithAddEvent(activity)
        val nav = host.navController
        nav.navigate(2, bundleOf("jdn" to 2461000L, "start" to 600, "end" to 660, "event_id" to 0L))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as AddEventScreen
        screen.animatePanel(screen.binding!!, true, PickerType.TIME, false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(null, screen.currentPanel)
        assertEquals(View.GONE, screen.binding!!.panelView.visibility)
        assertEquals(2, nav.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, nav.currentDestination!!.id)
    }

    @Test
    fun saveAsksForWriteCalendarAndSavesOnceGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        activity.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.NAME, "Personal"); put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700)
        })
        val host = hostWithAddEvent(activity)
        host.navController.navigate(2, bundleOf("jdn" to 2461000L, "start" to 600, "end" to 660, "event_id" to 0L))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as AddEventScreen
        screen.viewModel.title.value = "Dentist"
        fun titles() = activity.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("title"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

        screen.binding!!.saveButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(true, Manifest.permission.WRITE_CALENDAR in request.requestedPermissions)
        assertEquals(emptyList<String>(), titles())
        assertEquals(2, host.navController.currentDestination!!.id)
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Dentist"), titles())
        assertEquals(1, host.navController.currentDestination!!.id)
    }

    @Test
    fun chipsOpenTheirPanelsAndBackClosesThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = hostWithAddEvent(activity)
        host.navController.navigate(2, bundleOf("jdn" to 2461000L, "start" to 600, "end" to 660, "event_id" to 0L))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as AddEventScreen
        val binding = screen.binding!!
        binding.timeChip.performClick()
        val timePanel = screen.timePanel.value as View
        assertEquals(PickerType.TIME, screen.currentPanel)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.panelView.visibility, timePanel.visibility))
        binding.dateChip.performClick()
        assertEquals(PickerType.DAY, screen.currentPanel)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(timePanel.visibility, (screen.datePanel.value as View).visibility))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(null, screen.currentPanel)
        assertEquals(View.GONE, binding.panelView.visibility)
    }

    @Test
    fun aTypedTitleIsSavedFromTheSaveButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        activity.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.NAME, "Personal"); put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700)
        })
        val host = hostWithAddEvent(activity)
        host.navController.navigate(2, bundleOf("jdn" to 2461000L, "start" to 600, "end" to 660, "event_id" to 0L))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as AddEventScreen
        screen.binding!!.title.setText("Dentist")
        screen.binding!!.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val titles = activity.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("title"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("Dentist"), titles)
    }

    @Test
    fun theChosenTimeReminderAndRepeatShowOnTheirChips() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CalendarUtils.getPreferences(activity).edit().putString("AppLanguage", "en").commit()
        CalendarConstants.updateSettings(activity)
        val host = hostWithAddEvent(activity)
        host.navController.navigate(2, bundleOf("jdn" to 2461000L, "start" to 600, "end" to 660, "event_id" to 0L))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as AddEventScreen
        val binding = screen.binding!!
        assertEquals("10:00 AM - 11:00 AM", binding.timeChip.text.toString())
        screen.viewModel.alarmOffset.value = 15
        screen.viewModel.recurrenceRule.value = RecurrenceRule().apply { frequency = Frequency.Weekly; days.add(WeekdayEntry(0, Weekday.Monday)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE to "15 minutes before", binding.reminderChip.visibility to binding.reminderChip.text.toString())
        assertEquals(View.VISIBLE, binding.locationChip.visibility)
        assertEquals("Weekly: Monday", binding.locationChip.text.toString())
        screen.viewModel.alarmOffset.value = null
        screen.viewModel.recurrenceRule.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE to View.GONE, binding.reminderChip.visibility to binding.locationChip.visibility)
    }
}
