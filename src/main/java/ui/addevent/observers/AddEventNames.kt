/*
 * The names AddEventViewModel uses for the add-event models: the event row, the reminder row and
 * the reminder timing, and the short forms of their members.
 */
package ui.addevent.observers

typealias CalendarEvent = EventEntity
typealias AlarmReminder = Reminder
typealias AlarmBefore = ReminderTiming

fun EventEntity.toTimeRange(): TimeRange = getTimeRange()
fun EventEntity.userDescription(): String? = getDisplayDescription()
fun TimeRange.describe(): String? = format()
