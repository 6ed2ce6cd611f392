/*
 * Subscribes the screen to alarm type changes and passes each one to the reminder binder.
 */
package ui.addevent.observers

import androidx.lifecycle.flowWithLifecycle
import ir.milara.ui.addevent.AddEventScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lifecycle-aware collector for [AddEventViewModel.alarmType].
 *
 * Each alarm type (BEFORE or AT) is handed to [AddEventReminderBinder]
 * while the view lifecycle is active.
 */
internal suspend fun AddEventScreen.collectAlarmType() {
    // collectLatest cancels an unfinished binder call when a newer type arrives, so the latest
    // type wins.
    viewModel.alarmType.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(AddEventReminderBinder(this@collectAlarmType, null) as suspend (AlarmBefore) -> Unit)
}
