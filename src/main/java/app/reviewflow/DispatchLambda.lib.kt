/*
 * Packs several unrelated callbacks into one function object. type picks the branch that invoke
 * runs, target and extra hold values fixed at construction, and arg is the callback's own input.
 * Each branch casts target, extra and arg to the types it expects, so all three must match the
 * chosen type or invoke throws ClassCastException. Every branch returns Unit except the last,
 * which returns a back stack entry or null.
 */
package app.reviewflow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewManagerFactory
import app.activityresult.DayPickerBinding
import app.binding.CalendarPickerBinding
import app.calendar.AppTheme
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar4.DateUtils
import app.calendar4.appPreferences
import app.calendar4.getAnalytics
import app.calendar4.logAnalyticsEvent
import app.daypicker.DayPickerController
import app.overview.OverviewItem
import app.tasks.RunnableDispatcher
import app.theme.SurveyAnswer
import ir.milara.ui.MainActivity
import ir.milara.ui.addevent.MaterialNumberPicker
import ir.milara.ui.calendar.CalendarScreen
import ir.milara.ui.calendar.overview.OverviewScreen
import ir.milara.ui.common.DayPickerView
import ir.milara.ui.settings.ThemeSettingScreen
import java.util.Date
import java.util.GregorianCalendar

class DispatchLambda(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (type) {
            // Cancels the pending RunnableDispatcher on the holder's view; removeCallbacks does
            // nothing if it already ran or was never posted.
            0 -> {
                (this.target as RunnableHolder).view.removeCallbacks(this.extra as RunnableDispatcher)
                return Unit
            }
            else -> {
                // Runs the navigator for the entry's destination with the stored options and no
                // extras, then maps its result to a back stack entry.
                @Suppress("UNCHECKED_CAST")
                val navigator = target as Navigator<NavDestination>
                val navOptions = extra as NavOptions?
                val backStackEntry = arg as NavBackStackEntry
                val destination = backStackEntry.destination
                val navigated = navigator.navigate(destination, backStackEntry.arguments, navOptions, null)
                // null means the navigator did not navigate, and the same destination reuses the
                // given entry. A different destination gets a new entry whose arguments have that
                // destination's defaults merged in.
                return when {
                    navigated == null -> null
                    navigated == destination -> backStackEntry
                    else -> navigator.state.createBackStackEntry(
                        navigated,
                        navigated.addInDefaultArgs(backStackEntry.arguments)
                    )
                }
            }
        }
    }
}
