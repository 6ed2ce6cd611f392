/*
 * Activity results the screens wait for. Kind 12, the overview's first-run launcher (calendar
 * access and its settings): whatever comes back, the agenda is loaded again around the day in view.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.calendar.overview.ScreenRefreshAction
import ir.milara.ui.calendar.overview.OverviewScreen

class AddEventCallback(private val kind: Int, private val target: Any?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (kind == 12) {
            ScreenRefreshAction(target as OverviewScreen, 1).invoke()
        }
    }
}
