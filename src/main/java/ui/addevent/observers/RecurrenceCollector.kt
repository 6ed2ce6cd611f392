/*
 * Subscribes the screen to recurrence rule changes and passes each one, including null, to the
 * selection binder.
 */
package ui.addevent.observers

import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.addevent.AddEventScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lifecycle-aware collector for [AddEventViewModel.recurrenceRule].
 *
 * Each recurrence rule (set or cleared) is handed to [AddEventSelectionBinder]
 * while the view lifecycle is active.
 */
internal suspend fun AddEventScreen.collectRecurrence() {
    // collectLatest cancels an unfinished binder call when a newer rule arrives, so the latest
    // rule wins.
    viewModel.recurrenceRule.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(AddEventSelectionBinder(this@collectRecurrence, null) as suspend (rrule.RecurrenceRule?) -> Unit)
}
