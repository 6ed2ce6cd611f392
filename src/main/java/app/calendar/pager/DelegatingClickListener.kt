/*
 * Acts as one click listener that dispatches on kind and casts target and argument to the types
 * that kind expects. The kinds handle an event click on the day pager, a row click in a month
 * adapter, toggling the overview's bottom sheet, choosing a calendar type, opening a help article,
 * and a fade or dialog dismissal followed by a callback. Nothing is kept between clicks; all state
 * lives in the targets. A mismatched kind and target throws on the cast, and any kind outside 0 to
 * 5 is treated as a dialog dismissal.
 */
package app.calendar.pager

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.about.dialog.ArticleDetailSelfAction
import bindings.OverviewBinding as CalendarEvent
import app.calendar.CalendarType
import app.calendar.ClockRangeEvent
import app.calendar.functional.SwitchFunction
import app.calendar.overview.MonthSelectedTask
import app.calendar.overview.OverviewActionHandler
import app.calendar.overview.OverviewTileTask
import android.content.DialogInterface as DismissibleDialog
import app.help.HelpArticle
import app.reviewflow.DispatchLambda
import app.tasks.RunnableDispatcher
import app.theme.FadeOutTask
import appbar.AppBarBinding as ToolbarBinding
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.I1
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.milara.R
import ir.milara.ui.calendar.calendarpager.DayPager
import ir.milara.ui.calendar.overview.OverviewScreen
import ir.milara.ui.common.CalendarsTypesView
import ir.milara.ui.settings.about.ArticleDetailScreen
import java.util.Objects

class DelegatingClickListener(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : android.view.View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The event's kind is widened to Long before it is passed to onEventClicked.
            0 -> {
                (target as DayPager).onEventClicked.invoke((argument as ClockRangeEvent).id.toLong())
            }
            1 -> {
                val monthAdapter = target as MonthAdapter
                val holder = argument as MonthViewHolder2
                val callback = monthAdapter.config
                // The callback gets the holder's row, or -1 when it is bound to no adapter or no
                // longer to the current one.
                callback.invoke(holder.bindingAdapterPosition)
            }
            2 -> {
                val screen = target as OverviewScreen
                val layoutViews = argument as CalendarEvent
                // 3 is the expanded sheet state, 4 the collapsed one
                if (screen.sheetBehavior.state == 3) {
                    // Setup runs only while no calendarViewContainer is found in the coordinator,
                    // so later toggles reuse the view that is already attached.
                    if ((screen.binding!!.root).findViewById<View>(R.id.calendarViewContainer) == null) {
                        screen.dayAdapter
                        Objects.toString((screen.binding!!.root).findViewById<View>(R.id.calendarViewContainer))
                        screen.dayAdapter.onDayLongClicked = SwitchFunction(22)
                        screen.currentDate?.let {
                            OverviewActionHandler.scrollToMonth(
                                screen.dayAdapter,
                                it.toJulianDay(),
                                true
                            )
                        }
                        screen.dayAdapter.onDayClicked = OverviewActionHandler(screen, 1)
                        screen.dayAdapter.onSnap = DispatchLambda(3, screen, layoutViews)
                        screen.dayAdapter.onPageSelected = MonthSelectedTask(0, screen, layoutViews)
                        // addView throws IllegalStateException when the view already has a parent;
                        // it is then removed from a CoordinatorLayout parent and added again.
                        try {
                            (layoutViews.root).addView(screen.dayAdapter)
                        } catch (e: IllegalStateException) {
                            (screen.dayAdapter.parent as? CoordinatorLayout)?.removeView(screen.dayAdapter)
                            (layoutViews.root).addView(screen.dayAdapter)
                        }
                        val lp = screen.dayAdapter.layoutParams as ViewGroup.MarginLayoutParams
                        // The top margin equals the toolbar's bottom edge so the view sits below
                        // the toolbar; the value is read at click time.
                        lp.topMargin = screen.binding!!.appBar.toolbar.bottom
                        screen.dayAdapter.layoutParams = lp
                        screen.dayAdapter.post(RunnableDispatcher(16, screen, layoutViews))
                    }
                    layoutViews.fab.show()
                    screen.currentDate?.let {
                        // This scroll runs on every collapse, not only on the first setup, and
                        // passes false where the setup scroll passes true.
                        OverviewActionHandler.scrollToMonth(
                            screen.dayAdapter,
                            it.toJulianDay(),
                            false
                        )
                    }

                    screen.sheetBehavior.state = 4
                    screen.setTodayButtonIcon(layoutViews, true)
                } else {
                    screen.sheetBehavior.state = 3
                    screen.setTodayButtonIcon(layoutViews, false)
                }
            }
            3 -> {
                val typesView = target as CalendarsTypesView
                val type = argument as CalendarType
                // The callback sees the new type before the view's own value is updated.
                typesView.onTypeSelected.invoke(type)
                typesView.setValue(type)
            }
            4 -> {
                val screen = target as ArticleDetailScreen
                val article = argument as HelpArticle
                // Nothing happens when screen.activity is null.
                screen.activity?.let { activity ->
                    C1_2.r(screen)
                    val navController = I1.i(activity)
                    // The navigation action carries the article's title and id.
                    C1_2.A(
                        navController,
                        ArticleDetailSelfAction(article.title, article.id)
                    )
                }
            }
            5 -> {
                val task = target as FadeOutTask
                // The follow-up is optional here and runs only after fadeOut.
                val onDone = argument as (() -> Unit)?
                task.invoke()
                onDone?.invoke()

            }
            else -> {
                val dialog = target as DismissibleDialog
                // Unlike kind 5, the callback is required here, so a null argument throws on the
                // cast.
                val onDismissed = argument as () -> Unit
                dialog.dismiss()
                onDismissed.invoke()
            }
        }
    }
}
