/*
 * Handles clicks on the add-event screen's actions, chosen by the action code. The branches flip
 * the description flag, save, leave the screen, start creation, show a toast or open the meeting
 * link. Each one works through the screen or its view model.
 */
package ui.addevent.observers;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

public final class AddEventActionListener implements View.OnClickListener {

    // Selects which of the merged click handlers runs.
    public final int action;

    public final AddEventScreen screen;

    public AddEventActionListener(AddEventScreen addEventScreen, int i) {
        this.action = i;
        this.screen = addEventScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AddEventScreen addEventScreen = this.screen;
        switch (action) {
            case 0:
                AddEventViewModel viewModel = addEventScreen.getViewModel();
                // The new flag is the negation of the current one, e.g. false becomes true, so
                // repeated clicks alternate.
                boolean newValue = !((Boolean) addEventScreen.getViewModel().descriptionEnabled.getValue()).booleanValue();
                MutableStateFlow descriptionEnabled = viewModel.descriptionEnabled;
                descriptionEnabled.getClass();
                descriptionEnabled.setValue(Boolean.valueOf(newValue));
                return;
            case 1:
                addEventScreen.onSaveClicked();
                return;
            case 2:
                AddEventScreen.navigateToEventDetail(addEventScreen, null, 3);
                return;
            case 3:
                AddEventBinding addEventBinding = addEventScreen.binding;
                u4.Intrinsics.checkNotNull(addEventBinding);
                // The keyboard task, AddEventDelayedTask code 4, is posted with a 100 ms delay
                // before the isCreating update below, so it runs after this handler returns.
                addEventBinding.contentRoot.postDelayed(new AddEventDelayedTask(addEventScreen, 4), 100L);
                MutableStateFlow isCreating = addEventScreen.getViewModel().isCreating;
                Boolean boolValueOf = Boolean.valueOf(true);
                isCreating.getClass();
                isCreating.setValue(boolValueOf);
                return;
            case 4:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(addEventScreen.requireContext(), 2131886260, 0).show();
                return;
            default:
                String str = (String) addEventScreen.getViewModel().meetingLink.getValue();
                // A null meeting link makes the click do nothing.
                if (str != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not
                    // an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When the screen has no host the click throws IllegalStateException instead
                    // of opening the link.
                    try {
                        addEventScreen.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link, so the click does nothing.
                    }
                }
                return;
        }
    }
}
