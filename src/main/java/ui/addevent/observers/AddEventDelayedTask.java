/*
 * Runs one of several deferred steps for the add-event screen, chosen by the action code fixed at
 * construction. Action 0 runs once the layout is ready: it installs inset handling when the debug
 * flag is on and, for a new event, schedules action 1 half a second later to raise the keyboard on
 * the title field. Actions 1 and 4 raise that keyboard, and AddEventActionListener posts action 4.
 * Action 2 makes a call with the screen, and action 3 shows a short message on the screen's root
 * view.
 */
package ui.addevent.observers;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import app.calendar.internal.DispatchHandler;
import flags.DebugFlags;
import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

public final class AddEventDelayedTask implements Runnable {

    // Selects which of the merged tasks runs.
    public final int action;

    public final AddEventScreen screen;

    public AddEventDelayedTask(AddEventScreen addEventScreen, int i) {
        this.action = i;
        this.screen = addEventScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        AddEventScreen addEventScreen = this.screen;
        switch (action) {
            case 0:
                AddEventBinding addEventBinding = addEventScreen.binding;
                // This runs some time after it was posted, so the binding may be null by then; in
                // that case the task does nothing.
                if (addEventBinding != null) {
                    CoordinatorLayout contentRoot = addEventBinding.contentRoot;
                    u4.Intrinsics.checkNotNullExpressionValue("contentRoot", contentRoot);
                    AddEventBinding addEventBinding2 = addEventScreen.binding;
                    u4.Intrinsics.checkNotNull(addEventBinding2);
                    NestedScrollView scrollView = addEventBinding2.scrollView;
                    // The inset listener on the scroll view and the inset animation callback on
                    // the content root are installed only when DebugFlags.ENABLED is true.
                    if (DebugFlags.ENABLED) {
                        DispatchHandler dispatchHandler = new DispatchHandler(4, addEventScreen, contentRoot);
                        ViewCompat.setOnApplyWindowInsetsListener(scrollView, dispatchHandler);
                        ViewCompat.setWindowInsetsAnimationCallback(contentRoot, new AddEventInsetsAnimator(addEventScreen));
                    }
                    // Only a new event gets the automatic keyboard; when an existing event is
                    // being edited the task stops here.
                    if (!addEventScreen.getViewModel().isEditing) {
                        AddEventBinding addEventBinding3 = addEventScreen.binding;
                        u4.Intrinsics.checkNotNull(addEventBinding3);
                        // Example: if this is posted at time t, action 1 runs at about t + 500 ms
                        // on the content root's handler, and it checks the binding again then.
                        addEventBinding3.contentRoot.postDelayed(new AddEventDelayedTask(addEventScreen, 1), 500L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (addEventScreen.binding != null) {
                    FragmentActivity activity = addEventScreen.requireActivity();
                    AddEventBinding addEventBinding4 = addEventScreen.binding;
                    u4.Intrinsics.checkNotNull(addEventBinding4);
                    AddEventScreen.showKeyboard(activity, addEventBinding4.titleInput);
                    return;
                }
                return;
            case 2:
                NavHostFragment.findNavController(addEventScreen).navigateUp();
                return;
            case 3:
                View view = addEventScreen.requireView();
                // The message is built from the root view returned by O() and a string resource,
                // with duration -1.
                Snackbar snackbar = Snackbar.make(view, view.getResources().getText(2131886203), -1);
                uiutils.MathUtils.applyStyle(snackbar);
                snackbar.show();
                return;
            default:
                // This default branch does the same as action 1 and is reached with code 4 from
                // the create click.
                if (addEventScreen.binding != null) {
                    FragmentActivity activity2 = addEventScreen.requireActivity();
                    AddEventBinding addEventBinding5 = addEventScreen.binding;
                    u4.Intrinsics.checkNotNull(addEventBinding5);
                    AddEventScreen.showKeyboard(activity2, addEventBinding5.titleInput);
                    return;
                }
                return;
        }
    }
}
