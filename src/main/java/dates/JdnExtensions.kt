/*
 * The Julian day number of a java.util date's local day, as the overview screen takes it.
 */
package dates

import app.calendar4.DateUtils
import java.util.Date

fun Date.toJdn(): Long = DateUtils.toJdn(this)
