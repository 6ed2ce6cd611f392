/*
 * Fragment results the screens listen for. Kind 4, the overview's "AddEventScreen" result: an
 * event was saved, so the agenda is loaded again around the day in view.
 */
package results

import android.os.Bundle
import app.calendar.overview.ScreenRefreshAction
import ir.milara.ui.calendar.overview.OverviewScreen

class CollectionHandler(private val kind: Int, private val target: Any?) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        if (kind == 4) {
            ScreenRefreshAction(target as OverviewScreen, 1).invoke()
        }
    }
}
