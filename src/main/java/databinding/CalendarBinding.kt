/*
 * The calendar screen's views (layout fragment_calendar), filled by CalendarScreen.initBinding.
 * The Java listeners read the same views as fields under their own names: coordinatorLayout for
 * root, title for titleText, addButton for fab, headerBinding and toolbarLayout for appBar.
 */
package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appbar.AppBarBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.milara.ui.calendar.calendarpager.DayPager
import ir.milara.ui.calendar.calendarpager.MonthNamePager
import ir.milara.ui.calendar.calendarpager.WeeksPager

class CalendarBinding {
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var headerBinding: AppBarBinding
    lateinit var toolbarLayout: AppBarBinding
    lateinit var bottomSheet: FrameLayout
    lateinit var dayPager: DayPager
    lateinit var monthNamePager: MonthNamePager
    lateinit var title: TextView
    lateinit var motionLayout: MotionLayout
    lateinit var addButton: FloatingActionButton
    lateinit var weeksPager: WeeksPager

    var root: CoordinatorLayout
        get() = coordinatorLayout
        set(value) { coordinatorLayout = value }

    var appBar: AppBarBinding
        get() = headerBinding
        set(value) { headerBinding = value; toolbarLayout = value }

    var titleText: TextView
        get() = title
        set(value) { title = value }

    var fab: FloatingActionButton
        get() = addButton
        set(value) { addButton = value }
}
