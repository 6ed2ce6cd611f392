/*
 * Feeds the view model's UI state into an AddEventStateHandler built from this screen and binding,
 * collecting only while the view lifecycle is at least started.
 */
package ui.addevent.observers

import androidx.lifecycle.flowWithLifecycle
import ir.milara.databinding.AddEventBinding
import ir.milara.ui.addevent.AddEventScreen
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddEventScreen.loadAddEvent(b: AddEventBinding) {
    getViewModel().uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(AddEventStateHandler(this, b, null) as suspend (Boolean) -> Unit)
}
