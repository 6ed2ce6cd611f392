/*
 * Handles an editor action on a text field by setting the view model's descriptionEnabled to true,
 * whatever action id or key event arrives.
 */
package ui.addevent.observers;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.milara.ui.addevent.AddEventScreen;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final AddEventScreen screen;

    public EditorActionListener(AddEventScreen addEventScreen) {
        this.screen = addEventScreen;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AddEventViewModel viewModel = this.screen.getViewModel();
        Boolean boolValueOf = Boolean.valueOf(true);
        MutableStateFlow descriptionEnabled = viewModel.descriptionEnabled;
        descriptionEnabled.getClass();
        descriptionEnabled.setValue(boolValueOf);
        // Returning true marks the action as consumed, so the default handling for that action
        // does not run.
        return true;
    }
}
