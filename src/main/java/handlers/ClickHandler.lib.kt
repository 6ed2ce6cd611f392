/*
 * Runs one of thirteen click behaviours, picked by an integer code fixed at construction. Each
 * branch casts the stored target to the type that branch expects. The casts are unchecked, so a
 * code paired with the wrong target type throws ClassCastException when the click happens, not at
 * construction. Codes 0 to 11 match exactly, and every other code falls through to the
 * password-visibility toggle. Only code 3 reads the clicked view, as a TextView; the other
 * branches ignore it.
 */
package handlers

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.compat.work.TypefaceCompatBase
import binding.OptionsBinding
import app.calendar.pager.EventCardView
import config.DebugFlags
import ir.milara.ui.MainActivity
import ir.milara.ui.calendar.overview.OverviewScreen
import ir.milara.ui.common.CalendarsView
import ir.milara.ui.common.DayPickerView
import ir.milara.ui.settings.widgetnotification.MiniWidgetConfigureActivity
import kotlinx.coroutines.launch
import app.calendar.overview.ScrollToTodayCoroutine
import app.config.FlagValue
import app.calendar4.CalendarUtils
import util.DateUtils
import util.updateMiniWidgets
import java.util.Date

/** Click listener shared by several views; [action] selects what is done with [target]. */
class ClickHandler(val action: Int, val target: Any?) : View.OnClickListener {

   /**
    * view may be null for every branch except 3, which casts it to TextView.
    */
   override fun onClick(view: View?) {
      when (action) {
         7 -> {
            (target as com.google.android.material.datepicker.k_2).X()
            throw NullPointerException()
         }
         10 -> {
            val delegate = target as p2.d_2
            val editText = delegate.i
            // With no edit text the branch does nothing, not even q.
            if (editText != null) {
               editText.text?.clear()
               delegate.q()
            }
         }
         11 -> {
            (target as p2.i_2).u()
         }
         else -> {
            // Reached by any action outside 0 to 11, including negative values.
            val delegate = target as p2.t_2
            val field = delegate.f
            if (field != null) {
               // The cursor end is read before the transformation changes and restored afterwards
               // so the caret keeps its place; -1, meaning no selection, is skipped by the check
               // below.
               val selectionEnd = field.selectionEnd
               if (field.transformationMethod is PasswordTransformationMethod) {
                  field.transformationMethod = null
               } else {
                  field.transformationMethod = PasswordTransformationMethod.getInstance()
               }

               if (selectionEnd >= 0) {
                  field.setSelection(selectionEnd)
               }

               delegate.q()
            }
         }
      }
   }
}
