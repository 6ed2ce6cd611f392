package ir.milara.ui.addevent

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView
import app.calendar.JulianDay
import app.calendar.pager.DayViewHolder
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.analytics.FirebaseAnalytics
import globals.CalendarConstants
import ir.milara.R
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.CalendarScreen
import ir.milara.ui.calendar.calendarpager.eventlayout.EventLayout
import ir.milara.ui.common.DayPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.DeviceCalendarProvider
import rrule.Frequency
import rrule.RecurrenceRule
import rrule.Weekday
import rrule.WeekdayEntry
import ui.addevent.observers.DatePickerView
import ui.addevent.observers.EventTimeView
import ui.addevent.observers.PickerType
import ui.addevent.observers.RepeatSelectorView
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.Date

/**
 * The add-event screen as the app opens it: from the calendar screen's add item on a chosen day,
 * saving to the device calendar and opened again from the day page to edit; its chips open their
 * panels and back closes the open panel before it leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1024dp")
class AddEventScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetSettings() = CalendarConstants.updateSettings(app)

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun MainActivity.shown() = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Starts the app in English on its calendar screen with the day pager (sync on, so no tip covers
     * it), the device calendar holding one writable calendar; swipes the day pager to the next day
     * and taps the toolbar's add item.
     */
    private fun openAddEvent(vararg permissions: String): AddEventScreen {
        Robolectric.buildContentProvider(DeviceCalendarProvider::class.java).create("com.android.calendar")
        shadowOf(app).grantPermissions(*permissions)
        app.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.NAME, "Personal"); put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700)
        })
        CalendarUtils.getPreferences(app).edit().putString("StartupScreen", "CALENDAR").putString("AppLanguage", "en")
            .putBoolean("GET_STARTED_TIP_IS_PROMOTED_ONCE", true).commit()
        ContentResolver.setMasterSyncAutomatically(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        val calendar = activity.shown() as CalendarScreen
        val days = calendar.binding!!.dayPager.viewPager
        days.setCurrentItem(days.currentItem + 1, false)
        settle()
        return activity.addEvent()
    }

    /** Taps the calendar screen's add item; returns the add-event screen it opens. */
    private fun MainActivity.addEvent(): AddEventScreen {
        val menu = (shown() as CalendarScreen).binding!!.appBar.toolbar.menu
        ((0 until menu.size()).map { menu.getItem(it) }.first { it.title == app.getString(R.string.add_event) } as MenuItemImpl).invoke()
        settle()
        return shown() as AddEventScreen
    }

    private fun rows(uri: Uri, vararg columns: String) = app.contentResolver.query(uri, columns, null, null, null)!!
        .use { c -> generateSequence { if (c.moveToNext()) columns.indices.map { c.getString(it) } else null }.toList() }

    @Test
    fun aNewEventWithRepeatAndReminderIsSavedAndOpensAgainFromItsDayToEdit() {
        val screen = openAddEvent(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = screen.requireActivity() as MainActivity
        val jdn = DateUtils.toJdn(Date()) + 1
        assertEquals(jdn, screen.viewModel.timeRange.value.jdn)
        val binding = screen.binding!!
        binding.title.setText("Team meeting")
        // The time panel's wheels at 10:00 and 11:00, then the all-day switch turned off.
        binding.timeChip.performClick()
        (screen.timePanel.value as EventTimeView).apply { startPicker.value = 120; endPicker.value = 132; allDaySwitch.isChecked = false }
        screen.viewModel.recurrenceRule.value = RecurrenceRule().apply { frequency = Frequency.Weekly; days.add(WeekdayEntry(0, Weekday.Monday)) }
        screen.viewModel.alarmOffset.value = 15
        settle()
        assertEquals(listOf("10:00 AM - 11:00 AM", "15 minutes before", "Weekly: Monday"),
            listOf(binding.timeChip, binding.reminderChip, binding.locationChip).map { it.text.toString() })
        // A reminder days ahead reads in days and hours, or in weeks and days, with one "before".
        val reminders = listOf(2 * 1440 + 180, 9 * 1440).map { screen.viewModel.alarmOffset.value = it; settle(); binding.reminderChip.text.toString() }
        assertEquals(listOf("2 days and 3 hours before", "1 week and 2 days before"), reminders)
        screen.viewModel.alarmOffset.value = 15
        binding.saveButton.performClick()
        settle()
        // The start is saved exactly on its minute, and stays there when the event is saved again.
        fun saved() = rows(CalendarContract.Events.CONTENT_URI, "_id", "title", "dtstart", "rrule")
        val start = (JulianDay.toMillis(jdn) + 36_000_000).toString()
        val id = saved().single()[0] as String
        assertEquals(listOf(listOf(id, "Team meeting", start, "FREQ=WEEKLY;BYDAY=MO")), saved())
        assertEquals(listOf(listOf(id, "15")), rows(CalendarContract.Reminders.CONTENT_URI, "event_id", "minutes"))

        // Back on the calendar, its tip on moving events is closed; the chosen day's page shows the
        // event, and a tap on it opens it to edit.
        activity.findViewById<View>(R.id.messageDismiss).performClick()
        settle()
        val days = (activity.shown() as CalendarScreen).binding!!.dayPager.viewPager
        val page = (days.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(days.currentItem) as DayViewHolder
        val layout = page.binding.eventLayout as EventLayout
        val rect = layout.timeScale.eventToRect[layout.timeScale.events.single { it.title == "Team meeting" }]!!
        (page.binding.scrollView as View).scrollTo(0, rect.top.toInt())
        settle()
        val at = IntArray(2).also { layout.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, action, at[0] + rect.centerX(), at[1] + rect.centerY(), 0))
        }
        settle()
        val editing = activity.shown() as AddEventScreen
        assertEquals(id.toLong(), editing.viewModel.eventId)
        assertEquals("Team meeting", editing.binding!!.title.text.toString())
        assertEquals(Frequency.Weekly to 15, editing.viewModel.recurrenceRule.value!!.frequency to editing.viewModel.alarmOffset.value)
        // The shown event's meeting-link button turns the screen to editing, where the link's fields show.
        editing.binding!!.meetingLinkAddButton.performClick()
        settle()
        assertEquals(View.GONE to View.VISIBLE, editing.binding!!.meetingLinkAddButton.visibility to editing.binding!!.meetingLinkGroup.visibility)
        editing.binding!!.title.setText("Standup")
        editing.viewModel.alarmOffset.value = 30
        editing.binding!!.saveButton.performClick()
        settle()
        assertEquals(listOf(listOf(id, "Standup", start, "FREQ=WEEKLY;BYDAY=MO")), saved())
        assertEquals(listOf(listOf(id, "30")), rows(CalendarContract.Reminders.CONTENT_URI, "event_id", "minutes"))
    }

    /**
     * The repeat icon opens the repeat panel on a weekly repeat on the date chosen before it; its
     * chips choose the days or another frequency.
     */
    @Test
    fun repeatIsChosenInItsPanelWeeklyOnTwoDaysOrDaily() {
        val weekly = openAddEvent(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = weekly.requireActivity() as MainActivity
        // The date chip's day wheel is turned two days on (or back, near a month's end) from tomorrow.
        weekly.binding!!.dateChip.performClick()
        val picker = (weekly.datePanel.value as DatePickerView).binding.dayPicker as DayPickerView
        val wheel = picker.binding.dayPicker
        val step = if (wheel.value + 2 <= wheel.maxValue) 2 else -2
        wheel.value += step
        picker.onValueChange(wheel, wheel.value - step, wheel.value)
        weekly.binding!!.locationIcon.performClick()
        settle()
        val days = (weekly.recurrencePanel.value as RepeatSelectorView).binding.daysGroup as ChipGroup
        val chosen = LocalDate.now().plusDays(1L + step).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        assertEquals(listOf(chosen), (0 until days.childCount).map { days.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text })
        (0 until days.childCount).map { days.getChildAt(it) as Chip }
            .filter { it.isChecked != (it.text in listOf("Monday", "Wednesday")) }.forEach { it.performClick() }
        weekly.binding!!.saveButton.performClick()
        settle()
        val daily = activity.addEvent()
        daily.binding!!.locationIcon.performClick()
        settle()
        (daily.recurrencePanel.value as View).findViewById<Chip>(R.id.daily_chip).performClick()
        daily.binding!!.saveButton.performClick()
        settle()
        assertEquals(listOf(listOf("FREQ=WEEKLY;BYDAY=MO,WE"), listOf("FREQ=DAILY")), rows(CalendarContract.Events.CONTENT_URI, "rrule"))
    }

    /** Each saved new event is counted, and the calendar hears of it: it logs the result and shows the all-day tip. */
    @Test
    fun aSavedNewEventIsCountedAndHandedToTheCalendar() {
        val screen = openAddEvent(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = screen.requireActivity() as MainActivity
        val preferences = CalendarUtils.getPreferences(app)
        preferences.edit().putInt("retention_day_count", 3).commit()
        val counts = mutableListOf(preferences.getInt("event_created_count", 0))
        val logged = FirebaseAnalytics.getInstance(activity).a.events
        val before = logged.size
        screen.binding!!.saveButton.performClick()
        settle()
        counts += preferences.getInt("event_created_count", 0)
        val results = logged.drop(before).filter { it.first == "event_creation_result" }
        assertEquals(listOf(true), results.map { it.second.getBoolean("event_created") })
        assertEquals(true, preferences.getBoolean("addAllDayEventTipPromotedOnce", false))
        activity.addEvent().binding!!.saveButton.performClick()
        settle()
        counts += preferences.getInt("event_created_count", 0)
        assertEquals(listOf(0, 1, 2), counts)
    }

    @Test
    fun chipsOpenTheirPanelsAndBackClosesTheOpenPanelBeforeLeaving() {
        val screen = openAddEvent()
        val activity = screen.requireActivity() as MainActivity
        val binding = screen.binding!!
        binding.timeChip.performClick()
        val timePanel = screen.timePanel.value as View
        assertEquals(PickerType.TIME, screen.currentPanel)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.panelView.visibility, timePanel.visibility))
        binding.dateChip.performClick()
        assertEquals(PickerType.DAY, screen.currentPanel)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(timePanel.visibility, (screen.datePanel.value as View).visibility))
        // Without a reminder or a repeat their chips are hidden.
        screen.viewModel.alarmOffset.value = null
        settle()
        assertEquals(View.GONE to View.GONE, binding.reminderChip.visibility to binding.locationChip.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(null, screen.currentPanel)
        assertEquals(View.GONE, binding.panelView.visibility)
        assertEquals(screen, activity.shown())
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.calendar, activity.getNavHostFragment()!!.navController.currentDestination!!.id)
    }

    /** Saving asks for the calendar permissions first; an empty title is saved as it is. */
    @Test
    fun saveAsksForWriteCalendarAndSavesOnceGrantedEvenWithAnEmptyTitle() {
        val screen = openAddEvent()
        val activity = screen.requireActivity() as MainActivity
        screen.binding!!.saveButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(true, Manifest.permission.WRITE_CALENDAR in request.requestedPermissions)
        assertEquals(emptyList<List<String?>>(), rows(CalendarContract.Events.CONTENT_URI, "title"))
        assertEquals(screen, activity.shown())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
        assertEquals(listOf(listOf("")), rows(CalendarContract.Events.CONTENT_URI, "title"))
        assertEquals(R.id.calendar, activity.getNavHostFragment()!!.navController.currentDestination!!.id)
    }
}
