/*
 * Subscribes the screen to calendar and color changes and passes each pair to the chip binder.
 */
package ui.addevent.observers

import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.addevent.AddEventScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lifecycle-aware collector for [AddEventViewModel.eventAndCalendarFlow].
 *
 * Each calendar/color pair is handed to [AddEventChipBinder] while the view
 * lifecycle is active.
 */
internal suspend fun AddEventScreen.collectEvent() {
    // collectLatest cancels an unfinished binder call when a newer pair arrives, so only the
    // latest pair finishes.
    viewModel.eventAndCalendarFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(AddEventChipBinder(this@collectEvent, null) as suspend (Pair<Long?, app.theme.ColorScheme?>) -> Unit)
}
