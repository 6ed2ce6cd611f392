/*
 * Subscribes the screen to selected date changes and passes each date, with the given binding, to
 * a date selection handler.
 */
package ui.addevent.observers

import androidx.lifecycle.flowWithLifecycle
import ir.milara.databinding.AddEventBinding
import ir.milara.ui.addevent.AddEventScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lifecycle-aware collector for [AddEventViewModel.selectedDate].
 *
 * Each date is handed to [DateSelectionHandler] while the view lifecycle
 * is active.
 *
 * @param binding Current view binding for the Add Event screen.
 */
internal suspend fun AddEventScreen.collectDate(binding: AddEventBinding) {
    // The handler is built once per call, so it keeps the binding it was given for the whole
    // collection.
    viewModel.selectedDate.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged()
        .collectLatest(DateSelectionHandler(this@collectDate, binding, null, 0) as suspend (app.calendar.JulianDay) -> Unit)
}
