/*
 * Applies overview flow values to OverviewScreen, with type choosing the handling. Type 0 takes
 * the first list: on first sight it builds MonthOverviewAdapter and MonthOverviewDecoration, wires
 * them and a scroll listener into the recycler, and stores them on the screen for later calls.
 * Type 1 replaces the adapter's list with newer data. Type 2 takes a pair whose second value sets
 * the header date. Any other type shows or hides the floating button.
 */
package app.calendar.overview

import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UpdateCallback
import com.google.android.gms.internal.measurement.C1_2
import ir.milara.ui.calendar.overview.OverviewScreen
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects
import kotlin.jvm.internal.Ref

class OverviewObserver(
    private val parent: OverviewScreen,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val data = value as OverviewData
                // Empty lists are ignored, so the initial empty OverviewData never builds the
                // adapter.
                if (data.items.isNotEmpty()) {
                    // The adapter check limits setup to the first non-empty value.
                    if (parent.binding!!.recyclerDay.adapter == null) {
                        val recycler = parent.binding!!.recyclerDay
                        val listItems = MonthOverviewAdapter()
                        listItems.entries.submitList(data.items as List<MonthOverviewItem>, null)
                        parent.weekAdapter = listItems
                        val decoration = MonthOverviewDecoration(
                            parent.requireContext(),
                            data.items,
                            data.indexedMap
                        )
                        parent.monthAdapter = decoration
                        recycler.addItemDecoration(decoration)
                        recycler.adapter = parent.weekAdapter
                        // Starts at zero and is passed by reference, so the listener can update it
                        // across callbacks.
                        val scrolled = Ref.IntRef()
                        val layout = recycler.layoutManager as LinearLayoutManager
                        recycler.addOnScrollListener(OverviewScrollListener(parent, scrolled, layout))
                        val adapter = parent.weekAdapter
                        // Each of the three adapter events gets its own ScreenCallback with a
                        // distinct number.
                        adapter?.onSelected = OverviewActionHandler(parent, 2)
                        adapter?.onHeaderSelected = OverviewActionHandler(parent, 3)
                        adapter?.onLongSelected = OverviewActionHandler(parent, 0)
                    }
                    parent.startPostponedEnterTransition()
                }
            }
            1 -> {
                val data = value as OverviewData
                if (data.items.isNotEmpty()) {
                    // Values that arrive before type 0 has built the adapter are dropped.
                    parent.weekAdapter?.let { adapter ->
                        adapter.entries.submitList(data.items as List<MonthOverviewItem>, UpdateCallback(19, parent, data))
                    }
                }
            }
            2 -> {
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    val second = pair.second
                    Objects.toString(second)
                    // The second value must be a Number, and it is read as a Long.
                    parent.setHeaderDate(parent.binding!!, (second as Number).toLong())
                }
            }
            else -> {
                val id = value as Int?
                val fab = parent.binding!!.fab
                // A null id hides the button. Otherwise the id is turned into a drawable and the
                // button is shown.
                if (id == null) {
                    fab.hide()
                } else {
                    fab.setImageDrawable(C1_2.l(id, parent.context))
                    fab.show()
                }
            }
        }
    }
}
