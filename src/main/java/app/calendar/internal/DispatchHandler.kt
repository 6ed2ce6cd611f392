/*
 * Implements the chip group and window insets callbacks of several screens in one class, with the
 * kind field picking a branch and target and extra cast to whatever that branch expects. A kind
 * that does not match the stored objects fails with a ClassCastException at the first cast. The
 * chip group callback refreshes the repeat selector; the insets callback lays out the add-event,
 * calendar, overview and settings screens around the system bars and the keyboard. The library
 * callbacks merged into this class stand apart in DispatchHandler.lib.kt.
 */
package app.calendar.internal

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.CalendarBinding
import bindings.OverviewBinding
import app.databinding.OptionsBinding as RepeatSelectorBinding
import ir.milara.ui.addevent.AddEventScreen
import ir.milara.ui.calendar.CalendarScreen
import ir.milara.ui.calendar.overview.OverviewScreen
import appbar.AppBarBinding as ToolbarBinding
import app.calendar4.CalendarUtils.getPreferences as appPreferences
import ui.addevent.observers.RepeatSelectorView

// Shared implementation of several callbacks; the behaviour is selected by kind.
class DispatchHandler(val kind: Int, val target: Any?, val extra: Any?) : OnApplyWindowInsetsListener,
    ChipGroup.OnCheckedStateChangeListener {

    /**
     * Ignores the group and list arguments. It refreshes the selector from the binding in extra,
     * then reports the resulting value, so updateSelection must run before the listener call.
     */
    override fun onCheckedChanged(group: ChipGroup, list: List<Int>) {
        val view = target as RepeatSelectorView
        view.updateVisibility(extra as RepeatSelectorBinding)
        view.valueChangeListener.invoke(view.value)
    }

    /**
     * Applies window insets per screen: kind 4 is the add-event screen, 6 the calendar, 7 the
     * overview, and any other kind a plain toolbar plus content layout. Kind 4 returns the
     * incoming insets unchanged, while the others return them consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            4 -> {
                val screen = target as AddEventScreen
                val root = extra as View
                val impl = insets
                val imeBottom = impl.getInsets(8).bottom
                val systemBars = impl.getInsets(519).bottom
                screen.systemBarsHeight = systemBars
                val resources = root.resources
                // The threshold is 40 dp in pixels. Example: at density 2.75 it is 110 px, so a
                // system bars value of 96 shows the spacer and 140 hides it.
                val showSpacer = systemBars < 40 * resources.displayMetrics.density
                screen.binding!!.topSpacer.visibility = if (showSpacer) View.VISIBLE else View.GONE
                val density = root.resources.displayMetrics.density
                screen.refreshHeader()
                screen.refreshPanel()
                // Only an inset above 200 px is treated as an open keyboard. In that case the
                // panel height becomes the keyboard inset minus the system bars, for example 900 −
                // 126 = 774, and both values are stored in preferences.
                if (imeBottom > 200) {
                    screen.imeFullHeight = imeBottom - screen.systemBarsHeight
                    screen.binding!!.keyboardPanel.minimumHeight = screen.imeFullHeight
                    val preferences = appPreferences(screen.requireActivity())
                    val imeFullHeight = screen.imeFullHeight
                    val editor = preferences.edit()
                    editor.putInt("ime_full_height", imeFullHeight)
                    editor.apply()
                    val preferences1 = appPreferences(screen.requireActivity())
                    val systemBarsHeight = screen.systemBarsHeight
                    val editor2 = preferences1.edit()
                    editor2.putInt("system_bars_height", systemBarsHeight)
                    editor2.apply()
                    // animatePanel runs only after the new minimum height is set, so the panel opens
                    // at that height.
                    screen.animatePanel(screen.binding!!, true, screen.currentPanel, true)
                }
                return insets
            }
            6 -> {
                val binding = target as CalendarBinding
                val screen = extra as CalendarScreen
                val impl = insets
                val systemBars = impl.getInsets(519)
                val top = systemBars.top
                val bottom = systemBars.bottom
                val toolbarBinding = binding.toolbarLayout as ToolbarBinding
                val fab: View = binding.addButton as FloatingActionButton
                val toolbar: View = toolbarBinding.toolbar as MaterialToolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = top
                toolbar.layoutParams = params
                val motion: View = binding.motionLayout as MotionLayout
                val motionParams = motion.layoutParams as ViewGroup.MarginLayoutParams
                // The motion layout sits 54 dp below the top inset: at density 3 with a top of 80
                // px, that is 80 + 162 = 242 px. Its bottom margin is a sixth of the bottom inset
                // using integer division, so 126 / 6 = 21.
                motionParams.topMargin = top + (54 * screen.resources.displayMetrics.density).toInt()
                motionParams.bottomMargin = bottom / 6
                motion.layoutParams = motionParams
                val imeBottom = impl.getInsets(527).bottom
                val fabParams = fab.layoutParams as ViewGroup.MarginLayoutParams
                // The button rises with the keyboard: its bottom margin is 20 dp plus imeBottom,
                // or just 20 dp when that inset is 0.
                fabParams.bottomMargin = (20 * screen.resources.displayMetrics.density).toInt() + imeBottom
                fab.layoutParams = fabParams
                val rootView = fab.rootView
                if (rootView != null) {
                    // The root gets bottom padding only for the part of imeBottom beyond the
                    // bottom bar inset, clamped at zero. For example, imeBottom 800 with bottom
                    // 126 gives 674, while imeBottom 0 gives 0.
                    val overlap = imeBottom - bottom
                    val padding = if (overlap < 0) 0 else overlap
                    rootView.setPadding(
                        rootView.paddingLeft, rootView.paddingTop,
                        rootView.paddingRight, padding
                    )
                }
                screen.bottomInset = bottom
                return WindowInsetsCompat.CONSUMED
            }
            7 -> {
                val screen = target as OverviewScreen
                val binding = extra as OverviewBinding
                val impl = insets
                val systemBars = impl.getInsets(519)
                val behavior = screen.sheetBehavior
                val top = systemBars.top
                val toolbarBinding = binding.appBar
                val fab: View = binding.fab
                // The expanded offset is the toolbar's current height plus the top inset, so it
                // uses the height measured in the last layout pass.
                behavior.setExpandedOffset((toolbarBinding.toolbar as MaterialToolbar).height + top)
                val toolbar: View = binding.appBar.toolbar as MaterialToolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = top
                toolbar.layoutParams = params
                val imeBottom = impl.getInsets(527).bottom
                val fabParams = fab.layoutParams as ViewGroup.MarginLayoutParams
                // Uses 16 dp here, where the calendar branch uses 20 dp.
                fabParams.bottomMargin = (16 * screen.resources.displayMetrics.density).toInt() + imeBottom
                fab.layoutParams = fabParams
                val rootView = fab.rootView
                if (rootView != null) {
                    // Same clamp as the calendar branch, measured against this screen's own bottom
                    // system-bar inset.
                    val overlap = imeBottom - systemBars.bottom
                    val padding = if (overlap < 0) 0 else overlap
                    rootView.setPadding(
                        rootView.paddingLeft, rootView.paddingTop,
                        rootView.paddingRight, padding
                    )
                }
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                // Treats target as a Toolbar and extra as a LinearLayout. The top inset becomes
                // the toolbar's top margin and the bottom inset the content's bottom margin.
                val toolbar: View = target as Toolbar
                val content: View = extra as LinearLayout
                val systemBars = insets.getInsets(519)
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBars.top
                toolbar.layoutParams = params
                val contentParams = content.layoutParams as ViewGroup.MarginLayoutParams
                contentParams.bottomMargin = systemBars.bottom
                content.layoutParams = contentParams
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
