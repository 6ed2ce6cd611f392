/*
 * Reads what the add/edit event screen starts from out of the device calendar provider: an
 * event row, its reminders, the calendars, and the calendar new events go to by default.
 */
package events

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import app.calendar4.CalendarUtils
import ui.addevent.observers.CalendarInfo
import ui.addevent.observers.EventEntity
import ui.addevent.observers.Reminder

object EventDefaults {
    /** One Events row read in EventEntity.PROJECTION order; an RFC 5545 duration becomes millis. */
    @JvmStatic
    fun fromCursor(cursor: Cursor): EventEntity {
        fun int(index: Int) = if (cursor.isNull(index)) null else cursor.getInt(index)
        val duration = cursor.getString(11)?.let { text ->
            Regex("P(?:(\\d+)W)?(?:(\\d+)D)?T?(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?").matchEntire(text)?.groupValues
                ?.drop(1)?.map { it.toLongOrNull() ?: 0 }
                ?.let { (w, d, h, m, s) -> ((((w * 7 + d) * 24 + h) * 60 + m) * 60 + s) * 1000 }
        }
        return EventEntity(
            cursor.getLong(0), cursor.getString(1) ?: "", cursor.getString(2), cursor.getLong(3), cursor.getLong(4),
            cursor.getInt(5), int(6), int(7), int(8), cursor.getString(9), cursor.getLong(10), duration,
        )
    }

    /** The event's reminders, in the order stored. */
    @JvmStatic
    fun queryReminders(context: Context, eventId: Long): List<Reminder> =
        context.contentResolver.query(
            CalendarContract.Reminders.CONTENT_URI, Reminder.PROJECTION, "event_id = ?", arrayOf(eventId.toString()), null,
        )?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) Reminder(cursor.getInt(2), cursor.getLong(0), cursor.getLong(1)) else null }.toList()
        } ?: emptyList()

    /** Every calendar of the device; none when the provider cannot be read. */
    @JvmStatic
    fun queryCalendars(context: Context): List<CalendarInfo> = runCatching {
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, CalendarInfo.PROJECTION, null, null, null)
            ?.use { cursor -> generateSequence { if (cursor.moveToNext()) CalendarInfo(cursor) else null }.toList() }
    }.getOrNull() ?: emptyList()

    /** The calendars an event can be written to: not deleted, with contributor access or more. */
    @JvmStatic
    fun toCalendarInfos(calendars: List<CalendarInfo>): ArrayList<CalendarInfo> =
        calendars.filterTo(ArrayList()) { it.deleted != 1 && (it.accessLevel ?: 0) >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR }

    /** Shows or hides the calendar's events in calendar apps (its VISIBLE column). */
    @JvmStatic
    fun updateCalendarChecked(resolver: ContentResolver, calendar: CalendarInfo, visible: Boolean) {
        resolver.update(
            ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calendar.id),
            ContentValues().apply { put(CalendarContract.Calendars.VISIBLE, if (visible) 1 else 0) }, null, null,
        )
    }

    /** The stored "DefaultCalendar", else the first writable calendar, else null. */
    @JvmStatic
    fun defaultId(context: Context): Long? =
        CalendarUtils.getPreferences(context).getLong("DefaultCalendar", 0L).takeIf { it > 0 }
            ?: toCalendarInfos(queryCalendars(context)).firstOrNull()?.id
}
