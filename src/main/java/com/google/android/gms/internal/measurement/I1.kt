/*
 * The app's navigation and agenda helpers: the main NavController, rounding, and the timing
 * wrapper around the agenda's load.
 */
package com.google.android.gms.internal.measurement

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlin.time.TimeSource

object I1 {
    /** The id of the main navigation host in the main activity's layout. */
    const val NAV_HOST_ID = 2131296738

    /** The main activity's NavController. */
    @JvmStatic
    fun i(activity: Activity): NavController = Navigation.findNavController(activity, NAV_HOST_ID)

    @JvmStatic
    fun s(value: Float): Int {
        // NaN is rejected here. Otherwise Math.round rounds half up: 2.5f gives 3 and -2.5f
        // gives -2.
        if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        return Math.round(value)
    }

    /** Runs block and prints how long it took under name. */
    @JvmStatic
    suspend fun <T> m(name: String?, block: (suspend () -> T)?): T {
        // Measured with the monotonic clock, so wall-clock changes do not skew the time. If
        // load throws, nothing is printed and the exception propagates.
        val start = TimeSource.Monotonic.markNow()
        val result = block!!.invoke()
        val duration = start.elapsedNow()
        println("Elapsed Skip time for $name: $duration")
        return result
    }
}
