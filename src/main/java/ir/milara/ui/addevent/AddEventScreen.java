/*
 * The add/edit event screen, reached by navigation action 0x7f090045 with the arguments jdn,
 * start, end and event_id (an event_id above 0 edits that event of the device calendar). Its
 * state is an AddEventViewModel built from those arguments; saving writes the event and its
 * reminder to the device calendar, tells the screen below under the "AddEventScreen" result key
 * and goes back. Its view is the add_event layout (AddEventBinding): the model's title and
 * description are shown in their fields, one panel at a time opens below them, and back closes
 * the open panel before it leaves the screen.
 */
package ir.milara.ui.addevent;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedDispatcherKt;
import com.google.android.material.chip.Chip;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ui.addevent.observers.AddEventCallbacks;
import ui.addevent.observers.AddEventViewModel;
import ui.addevent.observers.BackgroundTaskDispatcher;
import ir.milara.databinding.AddEventBinding;
import ui.addevent.observers.EventEntity;
import ui.addevent.observers.DescriptionTextSetter;
import ui.addevent.observers.PickerType;
import ui.addevent.observers.TitleTextSetter;
import ui.addevent.observers.Reminder;
import ui.addevent.observers.ViewModelOwnerProvider;

public final class AddEventScreen extends Fragment {
    /** The view model, created on first use from this screen's navigation arguments. */
    private final Lazy<AddEventViewModel> viewModel;

    /** The screen's views while it shows them, else null. */
    public AddEventBinding binding;

    /** The panel shown below the fields, or null when none is open. */
    public PickerType currentPanel;

    /** The bottom insets of the system bars and of the open keyboard above them, in pixels. */
    public int systemBarsHeight;
    public int imeFullHeight;

    public AddEventScreen() {
        Lazy<AddEventScreen> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddEventViewModel.class),
                new ViewModelOwnerProvider(owner, 0), new BackgroundTaskDispatcher(0, this, owner),
                new ViewModelOwnerProvider(owner, 1));
    }

    public final AddEventViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddEventBinding.inflate(inflater, container, false);
        return binding.root;
    }

    /** Back closes the open panel first, else leaves the screen (AddEventCallbacks code 2). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true,
                new AddEventCallbacks(this, 2));
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        collect(scope, getViewModel().title, new TitleTextSetter(binding, null));
        collect(scope, getViewModel().description, new DescriptionTextSetter(binding, null));
    }

    /** Runs the step on each value of the flow while the view lives. */
    private static void collect(CoroutineScope scope, Flow<?> flow, Function2 step) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> FlowKt.collectLatest(flow, step, continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final boolean isPanelOpen() {
        return currentPanel != null;
    }

    /**
     * Shows the panel area for the given panel, or hides it and forgets the open panel; with
     * animate, the change is animated by a transition of the screen's layout.
     */
    public final void animatePanel(AddEventBinding binding, boolean show, PickerType panel, boolean animate) {
        if (animate) {
            TransitionManager.beginDelayedTransition(binding.transitionRoot);
        }
        binding.panelView.setVisibility(show ? View.VISIBLE : View.GONE);
        currentPanel = show ? panel : null;
    }

    /** Shows the model's title in the header's title field, unless it already holds it. */
    public final void refreshHeader() {
        String title = getViewModel().title.getValue();
        if (!title.equals(String.valueOf(binding.title.getText()))) {
            binding.title.setText(title);
        }
    }

    /** Shows the panel area when a panel is open, else hides it. */
    public final void refreshPanel() {
        animatePanel(binding, isPanelOpen(), currentPanel, false);
    }

    public static void updateChipText(AddEventScreen screen, Chip chip, String text) {
        chip.setText(text);
    }

    /** Opens the given panel, or closes it when it is the one open. */
    public final void togglePanel(AddEventBinding binding, PickerType panel) {
        animatePanel(binding, currentPanel != panel, panel, true);
    }

    public final void openPanel(AddEventBinding binding, PickerType panel) {
        animatePanel(binding, true, panel, true);
    }

    public static void hideKeyboard(Activity activity, IBinder windowToken) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(windowToken, 0);
    }

    /** Focuses the field and raises the keyboard on it. */
    public static void showKeyboard(Activity activity, View field) {
        field.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Inserts the event, or updates it when editing, then replaces its reminders with the one the
     * screen holds, and leaves with the saved event's id.
     */
    public final void onSaveClicked() {
        EventEntity event = getViewModel().toEventEntity();
        ContentResolver resolver = requireContext().getContentResolver();
        ContentValues values = event.toContentValues();
        values.put(CalendarContract.Events.HAS_ALARM, event.reminders.isEmpty() ? 0 : 1);
        long eventId;
        if (event.id != null) {
            eventId = event.id;
            resolver.update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), values, null, null);
            resolver.delete(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", new String[] {String.valueOf(eventId)});
        } else {
            eventId = ContentUris.parseId(resolver.insert(CalendarContract.Events.CONTENT_URI, values));
        }
        for (Reminder reminder : event.reminders) {
            ContentValues row = new ContentValues();
            row.put(CalendarContract.Reminders.EVENT_ID, eventId);
            row.put(CalendarContract.Reminders.MINUTES, reminder.minutes);
            row.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, row);
        }
        navigateToEventDetail(this, eventId, 0);
    }

    /**
     * Leaves the screen; with an event id, the screen below first gets it under the
     * "AddEventScreen" result key. flags is unused.
     */
    public static void navigateToEventDetail(AddEventScreen screen, Long eventId, int flags) {
        if (eventId != null) {
            Bundle result = new Bundle();
            result.putLong("event_id", eventId);
            screen.getParentFragmentManager().setFragmentResult("AddEventScreen", result);
        }
        NavHostFragment.findNavController(screen).navigateUp();
    }
}
