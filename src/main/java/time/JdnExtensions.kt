/*
 * The Julian day of a java.util date's local day, as the calendar screen takes it.
 */
package time

import app.calendar.JulianDay
import app.calendar4.DateUtils
import java.util.Date

fun Date.toJdn(): JulianDay = JulianDay(DateUtils.toJdn(this))
