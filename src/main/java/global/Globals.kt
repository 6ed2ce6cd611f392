/*
 * The global settings under the names the Kotlin screens read them by; each reads the one
 * settings holder, globals.CalendarConstants.
 */
package global

import app.calendar.AppLanguage
import app.calendar.CalendarType
import globals.CalendarConstants

val enabledCalendars: List<CalendarType> get() = CalendarConstants.enabledCalendars

val otherCalendars: List<CalendarType> get() = CalendarConstants.otherCalendarTypes

val language: AppLanguage get() = CalendarConstants.language

val preferredDigits: CharArray get() = CalendarConstants.preferredDigits

/** The calendar shown beside the main one, or null when none is. */
fun secondaryCalendar(): CalendarType? = CalendarConstants.secondaryCalendar
