/*
 * Packs several unrelated callbacks into one function object. type picks the branch that invoke
 * runs, target and extra hold values fixed at construction, and arg is the callback's own input.
 * Each branch casts target, extra and arg to the types it expects, so all three must match the
 * chosen type or invoke throws ClassCastException. Every branch returns Unit. The library branch
 * merged into this class stands apart in DispatchLambda.lib.kt.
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
import app.picker.DatePickerBinding as DayPickerBinding
import ir.milara.ui.common.views.DayPickerBinding as CalendarPickerBinding
import app.calendar.AppSettings as AppTheme
import app.calendar.CalendarType
import app.calendar.JulianDay
import app.calendar4.DateUtils
import app.calendar4.CalendarUtils.getPreferences as appPreferences
import app.calendar4.CalendarUtils.getAnalytics
import app.calendar4.CalendarUtils.logEvent as logAnalyticsEvent
import ui.addevent.observers.DatePickerView as DayPickerController
import bindings.OverviewBinding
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
            1 -> {
                val controller = target as DayPickerController
                val binding = extra as DayPickerBinding
                val day = arg as JulianDay
                controller.onValueChangeListener.invoke(day)
                val dateLabel = binding.displayedText as TextView
                val dayPicker = binding.dayPicker as DayPickerView
                dateLabel.text = dayPicker.displayedValue
                (binding.distanceText as TextView).text = dayPicker.distanceText
                val todayButton = binding.todayButton as MaterialButton
                // Today is rebuilt from the system clock and turned into a Julian day on every
                // call, so the comparison keeps working after the date rolls over.
                val date = Date()
                val calendar = GregorianCalendar()
                calendar.time = date
                // The "today" button is hidden while today is selected
                todayButton.visibility =
                    if (DateUtils.fromCalendar(calendar).toJulianDay() != day) View.VISIBLE else View.GONE
                return Unit
            }
            // The answer is saved under survey_answer and logged before anything is done with it,
            // so every answer is recorded, including the one that does nothing.
            2 -> {
                val context = target as Context
                val screen = extra as CalendarScreen
                val action = arg as SurveyAnswer
                val analytics = getAnalytics(context)
                val editor = appPreferences(context).edit()
                editor.putString("survey_answer", action.name)
                editor.apply()
                logAnalyticsEvent(analytics, "survey_answer", bundleOf("answer" to action.name))
                // Ordinal 0 opens a store page, 1 and 2 share one call that runs only while the
                // screen has an activity, 3 does nothing, and 4 navigates to a fixed destination;
                // any other ordinal throws NoWhenBranchMatchedException.
                when (action.ordinal) {
                    0 -> {
                        // Needs the screen attached to a MainActivity; a null or different
                        // activity throws here, before the intent is tried.
                        val activity = screen.activity as MainActivity
                        // Any exception from startActivity, such as no installed app handling the
                        // intent, is captured instead of propagating.
                        val result = runCatching {
                            val intent = Intent("android.intent.action.EDIT")
                            intent.data = Uri.parse("bazaar://details?id=ir.milara")
                            intent.setPackage("com.farsitel.bazaar")
                            activity.startActivity(intent)
                        }
                        // Fall back to the in-app review when the store app can't be opened
                        if (result.exceptionOrNull() != null) {
                            val manager = ReviewManagerFactory.create(activity.applicationContext)
                            logAnalyticsEvent(getAnalytics(activity), "request_review", null)
                            val request = manager.requestReviewFlow()
                            // The review request is asynchronous: the flow launches only if the
                            // request succeeds, and a failed request is dropped silently after
                            // request_review has already been logged.
                            request.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    manager.launchReviewFlow(activity, task.result)
                                }
                            }
                        }
                    }
                    1, 2 -> {
                        val activity = screen.activity
                        if (activity != null) {
                            C1_2.O(activity, 2131886253, 2131886251, intArrayOf(2131886235, 2131886234), false)
                        }
                    }
                    3 -> {}
                    4 -> (screen.activity as MainActivity).navigateToDestination(2131296602)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // A month settling on the overview's pager sets the sheet's peek from the pager's
            // height; the argument, the month's offset, is no height and is not used.
            3 -> {
                (target as OverviewScreen).adjustSheetPeek(extra as OverviewBinding, target.dayAdapter.height)
                return Unit
            }
            // The calendar type changes first, then the current day is assigned back as the value
            // and its change handler runs under the new type. The spacer shows for every type
            // except ISLAMIC, and both layouts are asked to measure again.
            4 -> {
                val view = target as DayPickerView
                val binding = extra as CalendarPickerBinding
                val calendarType = arg as CalendarType
                view.calendarType = calendarType
                view.onCalendarTypeChanged(calendarType)
                view.value = view.currentDay
                view.onValueChanged(view.currentDay)
                binding.monthPicker.requestLayout()
                (binding.monthPicker.parent as LinearLayout).requestLayout()
                return Unit
            }
            // Logging is skipped when the screen has no context, but the preference write uses
            // requireContext and so needs the screen attached. recreate then rebuilds the
            // activity, if there is one.
            5 -> {
                val screen = target as ThemeSettingScreen
                val previousTheme = extra as String
                val theme = arg as AppTheme
                val themeKey = theme.key
                val context = screen.context
                if (context != null) {
                    val analytics = getAnalytics(context)
                    val bundle = Bundle()
                    bundle.putString("before", previousTheme)
                    bundle.putString("after", themeKey)
                    logAnalyticsEvent(analytics, "change_app_theme", bundle)
                }
                val editor = appPreferences(screen.requireContext()).edit()
                editor.putString("Theme", themeKey)
                editor.apply()
                screen.activity?.recreate()
                return Unit
            }
            // Fills in options for a navigate call; enter and exit of 0 mean no animation
            // resource, so the switch is not animated.
            6 -> {
                val destination = target as NavDestination
                val controller = extra as NavController
                val builder = arg as NavOptionsBuilder
                builder.anim {
                    enter = 0
                    exit = 0
                }
                // Pop to the start destination only when leaving the current graph
                if (destination is NavGraph &&
                    destination.hierarchy.none { it == controller.currentDestination?.parent }
                ) {
                    // saveState keeps the popped entries' state so a later restore can bring them
                    // back.
                    builder.popUpTo(controller.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
