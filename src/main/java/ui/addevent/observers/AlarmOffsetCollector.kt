/*
 * Subscribes the screen to alarm offset changes and passes each one to a reminder visibility
 * updater.
 */
package ui.addevent.observers

import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.addevent.AddEventScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lifecycle-aware collector for [AddEventViewModel.alarmOffset].
 *
 * Each offset is handed to [ReminderVisibilityUpdater] while the view
 * lifecycle is active.
 */
internal suspend fun AddEventScreen.collectAlarmOffset() {
    // collectLatest cancels an unfinished handler call when a newer offset arrives, so the latest
    // value wins.
    viewModel.alarmOffset.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(ReminderVisibilityUpdater(this@collectAlarmOffset, null) as suspend (Int?) -> Unit)
}
