/*
 * Runs one of nine click behaviours, picked by an integer code fixed at construction. Each
 * branch casts the stored target to the type that branch expects. The casts are unchecked, so a
 * code paired with the wrong target type throws ClassCastException when the click happens, not at
 * construction. Codes 0 to 6, 8 and 9 match exactly, and every other code does nothing. Only code
 * 3 reads the clicked view, as a TextView; the other branches ignore it. The library branches
 * merged into this class stand apart in ClickHandler.lib.kt.
 */
package handlers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.picker.DatePickerBinding
import app.databinding.OptionsBinding
import app.calendar.pager.EventCardView
import flags.DebugFlags
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.overview.OverviewScreen
import ir.milara.ui.common.CalendarsView
import ir.milara.ui.common.DayPickerView
import ir.milara.ui.settings.widgetnotification.MiniWidgetConfigureActivity
import kotlinx.coroutines.launch
import app.calendar.overview.ScrollToTodayCoroutine
import app.config.FlagValue
import app.calendar4.CalendarUtils
import app.calendar4.DateUtils
import app.calendar4.ActivityHelper.refreshWidgets as updateMiniWidgets
import java.util.Date

/** Click listener shared by several views; [action] selects what is done with [target]. */
class ClickHandler(val action: Int, val target: Any?) : View.OnClickListener {

   /**
    * view may be null for every branch except 3, which casts it to TextView.
    */
   override fun onClick(view: View?) {
      when (action) {
         0 -> {
            val activity = target as MainActivity
            // The status-bar changes run only for the light theme; the drawer call below runs in
            // either case.
            if (FlagValue.isLightTheme(activity)) {
               activity.lightThemeApplied = true
               activity.setLightStatusBarIcons(true)
               activity.setSystemBarsVisible(true, false)
            }
            (activity.binding.drawerLayout as DrawerLayout).open()
         }
         1 -> {
            ((target as DatePickerBinding).dayPicker as DayPickerView).setValue_AltmgJ0(
               DateUtils.toJdn(Date()))
         }
         2 -> {
            val options = target as OptionsBinding
            // 8 and 0 are View.GONE and View.VISIBLE, so the daily options give way to the day
            // picker.
            (options.chipGroup as View).visibility = 8
            (options.numPicker as View).visibility = 0
         }
         3 -> {
            val card = target as EventCardView
            val textView = view as TextView
            // toggle between a single line and three lines
            textView.maxLines = if (textView.maxLines != 1) 1 else 3
            card.callOnClick()
         }
         4 -> {
            val screen = target as OverviewScreen
            val analytics = CalendarUtils.getAnalytics(screen.requireContext())
            // The counter is incremented before logging, and the event carries the bucket that
            // countBucket makes from the new count, not the raw number.
            val count = CalendarUtils.incrementCounter(CalendarUtils.getPreferences(screen.requireContext()), "today_fab_count")
            val bundle = Bundle()
            bundle.putBoolean("in_overview", true)
            bundle.putString("today_fab_count", CalendarUtils.countBucket(count))
            CalendarUtils.logEvent(analytics, "today_fab", bundle)
            val today = DateUtils.toDayNumber(Date())
            val monthAdapter = screen.monthAdapter
            // Without a month adapter the tap is still logged, but nothing scrolls.
            if (monthAdapter != null) {
               screen.lifecycleScope.launch(block = ScrollToTodayCoroutine(monthAdapter, today, screen))
            }
         }
         5 -> {
            (target as CalendarsView).handleClick()
         }
         6 -> {
            val activity = target as MiniWidgetConfigureActivity
            val applicationContext = activity.applicationContext
            val editor = CalendarUtils.getPreferences(applicationContext).edit()
            editor.putString("IconTheme", activity.iconTheme.name)
            editor.putString("IconShape", activity.iconShape.name)
            // commit writes synchronously, so the stored icon theme and shape are in place before
            // updateMiniWidgets runs.
            editor.commit()
            updateMiniWidgets(activity, true)
            activity.finish()
         }
         8 -> {
            val toolbar = target as Toolbar
            try {
               // findNavController throws IllegalStateException when the toolbar has no
               // NavController, and the same catch absorbs that case.
               Navigation.findNavController(toolbar).navigateUp()
            } catch (e: Throwable) {
               // navigation failures are ignored
            }
         }
         9 -> {
            (target as Dialog).dismiss()
         }
      }
   }
}
