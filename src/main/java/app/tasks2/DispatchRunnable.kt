/*
 * Runs one of the app's tasks, picked in run by the integer kind, on inputs held in the three
 * untyped slots first, second and owner. Each constructor fills those slots in its own order, so
 * one slot holds a different type for each kind, and run casts them back; a constructor used with
 * a kind it does not match fails at run time with a ClassCastException. Kind 11 checks the store
 * for an update and posts a new instance of kind 10 to a Handler, which saves the result; kind 13
 * lays a day page out under the status bar. The library branches merged into this class stand
 * apart in DispatchRunnable.lib.kt.
 */
package app.tasks2

import app.calendar.pager.DayViewHolder
import myket.MyketHelper as UpdateChecker
import myket.UpdateException
import myket.UpdateInfo
import myket.MyketResult as UpdateResult
import handlers.UpdateChecker as UpdateCallback
import app.calendar4.CalendarUtils
import ir.milara.ui.calendar.calendarpager.DayPager
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Runs one of several tasks, chosen by [kind], on the values it was built with. */
class DispatchRunnable : Runnable {

    /**
     * Picks the branch of run and is fixed at construction. Any value without a branch of its own
     * does nothing.
     */
    @JvmField
    val kind: Int
    /**
     * First input slot. Its type depends on kind: a TaskCallable for 0, an EventEntry for 1, an
     * AtomicReference for 6, an UploadRequest for 7, an Intent for 14, and so on.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second input slot. For most measurement kinds it holds the UploadRequest that the engine
     * call needs; for kind 11 it holds the UpdateChecker.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot, usually the object that does or receives the work: a Handler for 0 and 11, a
     * MeasurementService for 1 to 4, an InstanceIdRequest for 6 to 8. For kind 10 it is the kind
     * 11 instance that posted it.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Builds kind 13, with the holder in first, the status bar view in second and the pager in
     * owner.
     */
    constructor(
        view: View?,
        holder: DayViewHolder?,
        statusBar: View?,
        pager: DayPager?
    ) {
        kind = 13
        first = holder
        second = statusBar
        owner = pager
    }

    // Note the argument order: the owner comes first here.
    constructor(
        owner: Any?,
        first: Any?,
        second: Any?,
        kind: Int
    ) {
        // Each argument goes into the slot of the same name. Kind 11 uses this form to build kind
        // 10 and passes itself as owner.
        this.kind = kind
        this.first = first
        this.second = second
        this.owner = owner
    }

    /**
     * Builds kind 11. The callback goes in first, so that kind 10, which receives this instance as
     * owner, can reach it as owner.first.
     */
    constructor(
        updateChecker: UpdateChecker?,
        handler: Handler?,
        callback: UpdateCallback?
    ) {
        kind = 11
        second = updateChecker
        owner = handler
        first = callback
    }

    /**
     * Each branch casts the slots back to the types its constructor stored. Every kind runs once
     * per post, except kind 12, which posts itself again.
     */
    override fun run() {
        when (kind) {

            // Kind 10 runs with owner set to the kind 11 instance, whose first holds the
            // UpdateCallback. Its own first and second hold the result and the info that kind 11
            // produced.
            10 -> {
                run {
                    val updateChecker = (owner as DispatchRunnable).first as UpdateCallback
                    val updateResult = first as UpdateResult
                    val updateInfo = second as UpdateInfo?
                    val mainActivity = updateChecker.activity
                    // Only status 0 with an available update saves the new version code under
                    // latest_version_code. The helper is released on every path.
                    if (updateResult.response == 0 && updateInfo!!.hasUpdate) {
                        val sp = CalendarUtils.getPreferences(mainActivity)
                        val editor = sp.edit()
                        editor.putInt("latest_version_code", updateInfo.versionCode)
                        editor.apply()
                    }
                    mainActivity.myketHelper.dispose()
                }
            }

            // Kind 11 checks for an update. The default result has status 0 and is replaced only
            // when checkForUpdate throws an UpdateException; in that case updateInfo stays null.
            11 -> {
                run {
                    val updateChecker = second as UpdateChecker
                    var updateResult = UpdateResult(0, "This app is updated.", 0)
                    var updateInfo: UpdateInfo? = null

                    try {
                        updateInfo = UpdateChecker.checkForUpdate(updateChecker)
                    } catch (e: UpdateException) {
                        updateResult = e.result
                    }
                    // Clears the checker's message and checking flag before the result is handed
                    // on, so the checker is idle again when kind 10 runs.
                    updateChecker.asyncOperation = ""
                    updateChecker.asyncInProgress = false

                    // Posts a kind 10 instance to the Handler in owner, with this instance as
                    // owner and the result and info as first and second.
                    val runnable = DispatchRunnable(this, updateResult, updateInfo, 10)
                    (owner as Handler).post(runnable)
                }
            }

            // Kind 13 places a day page under the status bar. The scroll view is padded down by
            // the bar's height, the linear layout is pulled up by the same amount, and the event
            // layout is pushed down by it. The bar's height is read when the task runs, so it is
            // zero if that view has not been laid out yet.
            13 -> {
                val dayViewHolder = first as DayViewHolder
                val statusBarView = second as View
                val dayPager = owner as DayPager
                dayViewHolder.binding.scrollView.setPadding(0, statusBarView.height, 0, 0)
                (dayViewHolder.binding.eventsList.layoutParams as FrameLayout.LayoutParams).topMargin = -statusBarView.height
                (dayViewHolder.binding.eventLayout.layoutParams as LinearLayout.LayoutParams).topMargin = statusBarView.height
                // The scroll view height is the pager height minus 32 dp. The bottom margin is 72
                // dp in pixels; for example, a density of 2.0 gives 144.
                dayViewHolder.binding.scrollView.layoutParams.height = dayPager.height - dayPager.dpToPx(32)
                (dayViewHolder.binding.eventsList.layoutParams as FrameLayout.LayoutParams).bottomMargin = (72 * dayPager.resources.displayMetrics.density).toInt()
            }

        }
    }

}
