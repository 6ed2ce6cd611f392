/*
 * Feeds the view model's UI state into an AddEventStateHandler built from this screen and binding,
 * collecting only while the view lifecycle is at least started.
 */
package ui.addevent.observers

import H4.L_2
import androidx.lifecycle.flowWithLifecycle
import ir.milara.databinding.AddEventBinding
import ir.milara.ui.addevent.AddEventScreen

internal suspend fun AddEventScreen.loadAddEvent(b: AddEventBinding) {
    L_2.g(
        L_2.h(getViewModel().uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)),
        AddEventStateHandler(this, b, null)
    )
}
