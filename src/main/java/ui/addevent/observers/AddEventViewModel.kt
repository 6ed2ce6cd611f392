/*
 * Holds the editable state of the add or edit event screen as flows and turns that state into a
 * CalendarEvent. Construction reads the navigation arguments and derives a time range and a
 * default reminder from them. When a positive event id is given, it reads that event and its
 * reminders from the calendar provider and overwrites the defaults, then loads the calendar list.
 * The screen's collectors observe the flows, and UI code writes them directly or through
 * setTimeRange and updateEventAndCalendar. toEventEntity reads everything back when the event is
 * saved, and setTimeRange ties the reminder to the time range so that switching between all-day
 * and timed resets it.
 */
package ui.addevent.observers

import android.app.Application
import android.provider.CalendarContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.calendar.JulianDay
import app.theme.ColorScheme
import events.EventDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.calendar4.CalendarUtils
import rrule.RecurrenceRule
import app.calendar4.DateUtils
import java.util.Date

/**
 * ViewModel managing the add/edit calendar event flow.
 *
 * Exposes [MutableStateFlow] fields consumed by the Add Event screen
 * collectors and builds a [CalendarEvent] from the current state.
 *
 * In edit mode the ViewModel queries [CalendarContract] to pre-fill the state
 * fields from the existing event; in create mode it initialises from the
 * arguments passed by the caller.
 *
 * @param application Application context for content resolver access.
 * @param savedStateHandle Persisted state carrying navigation arguments:
 *   - `"event_id"` (Long?): id of the event to edit; missing or not positive for create.
 *   - `"jdn"` (Long): Julian Day Number of the target date.
 *   - `"start"` (Int): start of the time range.
 *   - `"end"` (Int): end of the time range; start and end both 0 means all day.
 */
internal class AddEventViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    /**
     * Kept so the init block and the calendar lookups can reach the content resolver and
     * EventDefaults.
     */
    private val app: Application = application

    // ── State Flows ─────────────────────────────────────────────────────────

    @JvmField val title = MutableStateFlow("")
    /**
     * toEventEntity saves this text only while descriptionEnabled is true, and saves null
     * otherwise.
     */
    @JvmField val description: MutableStateFlow<String> = MutableStateFlow("")
    @JvmField val descriptionEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The "jdn" argument is required here, because reading it with !! throws when it is absent.
     */
    @JvmField val selectedDate: MutableStateFlow<JulianDay> =
        MutableStateFlow(JulianDay(savedStateHandle["jdn"]!!))
    /**
     * In edit mode this holds the first http or https URL in the stored description, up to the
     * next whitespace, and null when there is none.
     */
    @JvmField val meetingLink = MutableStateFlow<String?>(null)
    @JvmField val timeRange: MutableStateFlow<TimeRange>

    /** Current reminder type (BEFORE a time point vs AT a time). */
    @JvmField val alarmType: MutableStateFlow<AlarmBefore>

    /** Current alarm offset; null = no reminder. */
    @JvmField val alarmOffset: MutableStateFlow<Int?>

    /** Current recurrence rule; null = non-recurring (one-time event). */
    @JvmField val recurrenceRule: MutableStateFlow<RecurrenceRule?>

    /** Selected calendar id and color scheme, starting as (null, null). */
    private val eventAndCalendar =
        MutableStateFlow<Pair<Long?, ColorScheme?>>(Pair(null, null))
    /**
     * This is a read-only view, so callers must write through updateEventAndCalendar.
     */
    @JvmField val eventAndCalendarFlow: StateFlow<Pair<Long?, ColorScheme?>> = eventAndCalendar

    /** Description of the loaded event as stored; null until an event is loaded. */
    var rawDescription: String? = null

    /** Id of the event being edited; null when creating. */
    val eventId: Long?

    /** Whether the ViewModel is currently editing an existing event. */
    @JvmField val isEditing: Boolean

    /** Complement of [isEditing]; true when creating a new event. */
    @JvmField val isCreating: MutableStateFlow<Boolean>

    /** Loaded calendars; used to resolve the selected calendar item. */
    @JvmField var calendars: ArrayList<CalendarInfo>

    /**
     * The order of steps matters. timeRange must exist before the alarm defaults, which depend on
     * its allDay flag. The defaults must be set before the edit load, so loaded values overwrite
     * them, and because setTimeRange reads alarmType and alarmOffset.
     */
    init {
        // Time range (from args)
        val startInt = savedStateHandle.get<Int?>("start")
        val endInt = savedStateHandle.get<Int?>("end")
        // Missing or negative values clamp to 0, so -5 becomes 0. Start 0 with end 0 makes the
        // range all day, while start 540 with end 600 does not.
        val start = maxOf(startInt ?: 0, 0)
        val end = maxOf(endInt ?: 0, 0)
        // Falls back to today's day number when "jdn" is missing.
        val jdn = (savedStateHandle.get<Long?>("jdn") ?: DateUtils.fromDate(Date()).toJdn())
        timeRange = MutableStateFlow(
            TimeRange(start, end, start == 0 && end == 0, jdn)
        )

        // Alarm reminder state
        alarmType = MutableStateFlow(if (timeRange.value.allDay) AlarmBefore.AT else AlarmBefore.BEFORE)
        // An all-day range defaults to AT with -600, and a timed range to BEFORE with 30. These
        // are the same pairs that setTimeRange applies when allDay flips.
        alarmOffset = MutableStateFlow(if (timeRange.value.allDay) -600 else 30)

        // Recurrence rule
        recurrenceRule = MutableStateFlow(null)

        // Edit mode: load event data if a positive event id is provided.
        val id = savedStateHandle.get<Long?>("event_id")?.takeIf { it > 0 }
        if (id != null) {
            // The cursor is closed by use. When no row matches the id, the result is null and
            // reminders are not queried. Any thrown exception is logged and also yields null.
            val ev = runCatching {
                app.contentResolver.query(
                    CalendarContract.Events.CONTENT_URI,
                    CalendarEvent.PROJECTION,
                    "_id = ?",
                    arrayOf(id.toString()),
                    null,
                )?.use { cursor ->
                    if (cursor.moveToFirst()) EventDefaults.fromCursor(cursor) else null
                }?.also { it.reminders = EventDefaults.queryReminders(app, id) }
            }.onFailure {
                CalendarUtils.logHandledException(it)
            }.getOrNull()
            // When nothing loads, the create-mode defaults stay, but eventId still takes id below,
            // so isEditing is true.
            if (ev != null) {
                rawDescription = ev.description
                ev.reminders.joinToString { "${it.minutes}" }
                ev.toTimeRange().describe()
                ev.toTimeRange()
                ev.toTimeRange().describe()
                title.value = ev.title
                // The description section is shown only when the event has a non-blank user
                // description.
                descriptionEnabled.value = !ev.userDescription().isNullOrBlank()
                description.value = ev.userDescription() ?: ""
                meetingLink.value = Regex("https?://[^\\s]+").find(rawDescription ?: "")?.value

                // Date and time range of the event
                selectedDate.value = JulianDay(ev.toTimeRange().jdn)
                setTimeRange(ev.toTimeRange())

                // Recurrence rule
                recurrenceRule.value = ev.rRule?.let { rule ->
                    runCatching { RecurrenceRule(rule) }
                        .onFailure { CalendarUtils.logHandledException(it, android.util.Pair("rfc5545String", rule)) }
                        .getOrNull()
                }

                // Alarm reminder
                alarmOffset.value = ev.reminders.firstOrNull()?.minutes

                // Calendar / color scheme
                updateEventAndCalendar(ev.calendarId, ev.colorIndex.let(ColorScheme::fromId))
            }
        }
        // eventId is set after the load attempt, so it depends only on the argument and not on
        // whether loading succeeded.
        eventId = id
        isEditing = eventId != null
        isCreating = MutableStateFlow(!isEditing)
        // Load available calendars
        calendars = EventDefaults.toCalendarInfos(EventDefaults.queryCalendars(app))
        calendars.joinToString("\n") { it.toString() }
    }

    /** The [isCreating] flow under the name the focus runnable reads: true moves focus to the title. */
    @JvmField val shouldFocus: MutableStateFlow<Boolean> = isCreating

    /**
     * The screen's UI state, as loadAddEvent applies it: true while creating, false while the
     * loaded event is only shown.
     */
    val uiState: StateFlow<Boolean> = isCreating

    /**
     * Returns the human-readable alarm text for display, or null if there is
     * no alarm offset.
     *
     * Uses [ReminderFormat.formatOffset] for `AT` mode and
     * [ReminderFormat.formatDuration] otherwise.
     */
    fun getAlarmText(): String? =
        alarmOffset.value?.let { offset ->
            if (alarmType.value == AlarmBefore.AT)
                // Both flows are read at call time, so callers must call this again after either
                // alarmType or alarmOffset changes.
                ReminderFormat.formatDayTime(offset, getApplication())
            else
                ReminderFormat.formatMinutes(offset, getApplication())
        }

    // ── Event contract ──────────────────────────────────────────────────────

    /**
     * Builds a [CalendarEvent] from the current display state.
     *
     * Start/end times are derived from [timeRange] and [selectedDate]; the
     * calendar is [selectedCalendarId]. Recurrence is serialised as an RRULE
     * string without the `RRULE:` prefix.
     */
    fun toEventEntity(): CalendarEvent {
        // This writes into the TimeRange object held by the flow, so timeRange emits nothing. The
        // millis below still use the selected date.
        timeRange.value.jdn = selectedDate.value.jdn

        // Disabled gives null, and no stored description gives the trimmed text. Otherwise the
        // trimmed text is followed by whatever the stored description had after its separator.
        val desc: String? = if (!descriptionEnabled.value) {
            null
        } else if (rawDescription == null || rawDescription!!.isBlank()) {
            description.value.trim()
        } else {
            // The long marker is preferred when present; otherwise the "Video Call" marker is
            // used.
            val isNewVideoStyle = rawDescription!!.contains("-::~:~::~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~::~:~::-")
            val separator = if (isNewVideoStyle) {
                "-::~:~::~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~:~::~:~::-"
            } else {
                "----( Video Call )----"
            }
            // Keep the part of the stored description after the separator
            val parts = rawDescription!!.split(separator)
            // Example: a stored "old\n----( Video Call )----\nlink" with user text " new " splits
            // into "old\n" and "\nlink". The result is "new\n\n----( Video Call )----\nlink". When
            // the separator is absent, only the trimmed text is kept.
            description.value.trim() + if (parts.size > 1) {
                "\n\n$separator" + parts.drop(1).joinToString(separator)
            } else {
                ""
            }
        }

        // Both ends use the same jdn with the range's start and end values.
        val startMillis = timeRange.value.let { TimeRange.b(it.jdn, it.startMinutes, it.allDay) }
        val endMillis = timeRange.value.let { TimeRange.b(it.jdn, it.endMinutes, it.allDay) }
        // Stored as 1 or 0 rather than as a boolean.
        val allDayValue = if (timeRange.value.allDay) 1 else 0

        // Resolve color IDs from the event/calendar selection
        val eventColorIndex = eventAndCalendarFlow.value.second?.colorId
        val currentCal = findCurrentCalendar()
        // displayCi is null when the chosen scheme equals the current calendar's own color.
        // Otherwise it is the chosen scheme's colorIndex.
        val displayCi = if (eventAndCalendarFlow.value.second == currentCal?.colorPalette)
            null else eventAndCalendarFlow.value.second?.colorId
        val eventColorId = eventAndCalendarFlow.value.second?.colorId

        // Build RRULE string from recurrence if set
        val rruleValue: String? = recurrenceRule.value?.let { rule ->
            buildString {
                append("RRULE:")
                append("FREQ=${rule.freq}")
                if (rule.interval > 0) append(";INTERVAL=${rule.interval}")
                rule.until?.let { append(";UNTIL=${RecurrenceRule.FORMAT.format(it)}") }
                if (rule.count > 0) append(";COUNT=${rule.count}")
                if (rule.byYearDay.isNotEmpty()) {
                    append(";BYYEARDAY=")
                    RecurrenceRule.appendInto(rule.byYearDay, this)
                }
                if (rule.byMonth.isNotEmpty()) {
                    append(";BYMONTH=")
                    RecurrenceRule.appendInto(rule.byMonth, this)
                }
                if (rule.byMonthDay.isNotEmpty()) {
                    append(";BYMONTHDAY=")
                    RecurrenceRule.appendInto(rule.byMonthDay, this)
                }
                if (rule.byWeekNo.isNotEmpty()) {
                    append(";BYWEEKNO=")
                    RecurrenceRule.appendInto(rule.byWeekNo, this)
                }
                // A day with ordinal 0 is written as its bare weekday code. Ordinal 2 or -1 is
                // written before the code, as in 2 followed by the code.
                if (rule.byDay.isNotEmpty()) append(";BYDAY=" + rule.byDay.joinToString(",") {
                    (if (it.ordinal == 0) it.weekday.code else "${it.ordinal}${it.weekday.code}")
                })
                if (rule.bySetPos.isNotEmpty()) {
                    append(";BYSETPOS=")
                    RecurrenceRule.appendInto(rule.bySetPos, this)
                }
                rule.wkst?.let { append(";WKST=${it.code}") }
            }
        }?.replace("RRULE:", "")

        // This throws when no calendar is selected and EventDefaults supplies no default id.
        val calendarId = selectedCalendarId()!!

        return CalendarEvent(
            eventId,
            title.value,
            desc,
            startMillis,
            endMillis,
            allDayValue,
            eventColorIndex,
            eventColorId,
            displayCi,
            rruleValue,
            calendarId,
            null,
        ).apply {
            // At most one reminder is built, from alarmOffset. A null offset gives an empty
            // reminder list.
            reminders = (this@AddEventViewModel.alarmOffset.value?.let {
                listOf(AlarmReminder(it, -1L, -1L))
            } ?: emptyList())
        }
    }

    /**
     * Returns the selected calendar's ID, falling back to the default calendar.
     */
    fun selectedCalendarId(): Long? =
        eventAndCalendar.value.first ?: EventDefaults.defaultId(app)

    /**
     * Looks up the loaded calendar matching [selectedCalendarId].
     */
    fun findCurrentCalendar(): CalendarInfo? =
        calendars.firstOrNull { it.id == selectedCalendarId() }

    /**
     * Updates the combined calendar/color event pair flow.
     *
     * @param calendarId The selected calendar's system ID.
     * @param color The selected color scheme.
     */
    fun updateEventAndCalendar(calendarId: Long?, color: ColorScheme?) {
        // StateFlow does not emit when the new pair equals the current one.
        eventAndCalendar.value = calendarId to color
    }

    /**
     * Applies a new time range and adjusts the alarm type/offset when the
     * allDay mode changes.
     *
     * @param newRange The updated time range.
     */
    fun setTimeRange(newRange: TimeRange) {
        // An equal range returns early, so nothing is written and nothing emits.
        if (newRange == timeRange.value) return
        val newAllDay = newRange.allDay
        // Alarm changes happen only when allDay flips. For example, going from timed to all-day
        // with offset 30 sets the offset to -600 and the type to AT, while a null offset stays
        // null.
        if (newAllDay != timeRange.value.allDay) {
            if (alarmOffset.value != null) {
                alarmOffset.value = if (newAllDay) -600 else 30
            }
            alarmType.value = if (newAllDay) AlarmBefore.AT else AlarmBefore.BEFORE
        }
        // The range is assigned last, so its collectors run after the alarm flows are already
        // updated.
        timeRange.value = newRange
    }
}
