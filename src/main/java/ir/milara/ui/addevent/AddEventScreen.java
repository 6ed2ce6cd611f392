/*
 * The add/edit event screen, reached by navigation action 0x7f090045 with the arguments jdn,
 * start, end and event_id (an event_id above 0 edits that event of the device calendar). Its
 * state is an AddEventViewModel built from those arguments; saving writes the event and its
 * reminder to the device calendar (counting each new one in event_created_count), tells the
 * screen below under the "AddEventScreen" result key and goes back. Its view is the add_event
 * layout (AddEventBinding): the model's title and description are shown in their fields, one
 * panel at a time opens below them, and back closes the open panel before it leaves the screen.
 */
package ir.milara.ui.addevent;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.calendar.CalendarType;
import app.calendar4.CalendarUtils;
import flags.DebugFlags;
import globals.CalendarConstants;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ui.addevent.observers.AddEventActionListener;
import ui.addevent.observers.AddEventCallbacks;
import ui.addevent.observers.AddEventClickListener;
import ui.addevent.observers.AddEventDelayedTask;
import ui.addevent.observers.AddEventPickerFactory;
import ui.addevent.observers.AddEventLoadObserverKt;
import ui.addevent.observers.AddEventViewModel;
import ui.addevent.observers.AlarmOffsetCollectorKt;
import ui.addevent.observers.AlarmTypeCollectorKt;
import ui.addevent.observers.ChipLabelUpdater;
import ui.addevent.observers.DateCollectorKt;
import ui.addevent.observers.DescriptionFieldBinder;
import ui.addevent.observers.EventCollectorKt;
import ui.addevent.observers.MeetingLinkUiUpdater;
import ui.addevent.observers.RecurrenceCollectorKt;
import ui.addevent.observers.BackgroundTaskDispatcher;
import ui.addevent.observers.CalendarInfo;
import ir.milara.databinding.AddEventBinding;
import ui.addevent.observers.EventEntity;
import ui.addevent.observers.DescriptionTextSetter;
import ui.addevent.observers.EditorActionListener;
import ui.addevent.observers.EventTextWatcher;
import ui.addevent.observers.KeyboardHeightListener;
import ui.addevent.observers.PermissionResultCallback;
import ui.addevent.observers.PickerType;
import ui.addevent.observers.ReminderPicker;
import ui.addevent.observers.TimeRange;
import ui.addevent.observers.TouchListener;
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
    public int expandedHeight;

    /**
     * Keyboard state of the inset animation (AddEventInsetsAnimator): whether it is opening, and
     * whether a panel asked to stay in its place; before API 30, whether the measured keyboard
     * shows (KeyboardHeightListener).
     */
    public boolean firstRun;
    public boolean keyboardRequested;
    public boolean imeShownFallback;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardHeightListener;

    /** The panels, built in the section container on first use (AddEventPickerFactory). */
    public final Lazy locationPanel = LazyKt.lazy(new AddEventPickerFactory(this, 1));
    public final Lazy recurrencePanel = LazyKt.lazy(new AddEventPickerFactory(this, 2));
    public final Lazy calendarPanel = recurrencePanel;
    public final Lazy reminderPanel = LazyKt.lazy(new AddEventPickerFactory(this, 3));
    public final Lazy timePanel = LazyKt.lazy(new AddEventPickerFactory(this, 4));
    public final Lazy datePanel = LazyKt.lazy(new AddEventPickerFactory(this, 5));

    /** Asks for the calendar permissions, then saves (0) or opens the calendar selector (1). */
    private final ActivityResultLauncher<String[]> savePermission =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 0));
    private final ActivityResultLauncher<String[]> calendarPermission =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));

    public AddEventScreen() {
        Lazy<AddEventScreen> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddEventViewModel.class),
                new ViewModelOwnerProvider(owner, 0), new BackgroundTaskDispatcher(0, this, owner),
                new ViewModelOwnerProvider(owner, 1));
    }

    /** The keyboard's height, under the name the insets listener (DispatchHandler 4) uses. */
    public final int getImeFullHeight() {
        return expandedHeight;
    }

    public final void setImeFullHeight(int height) {
        expandedHeight = height;
    }

    public final ReminderPicker getReminderPanel() {
        return (ReminderPicker) reminderPanel.getValue();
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
        binding.saveButton.setOnClickListener(new AddEventActionListener(this, 1));
        binding.closeButton.setOnClickListener(new AddEventActionListener(this, 2));
        binding.descriptionButton.setOnClickListener(new AddEventActionListener(this, 0));
        binding.meetingLinkText.setOnClickListener(new AddEventActionListener(this, 5));
        binding.meetingLinkAddButton.setOnClickListener(new AddEventActionListener(this, 3));
        binding.timeChip.setOnClickListener(new AddEventClickListener(this, binding, 0));
        binding.dateChip.setOnClickListener(new AddEventClickListener(this, binding, 5));
        binding.locationChip.setOnClickListener(new AddEventClickListener(this, binding, 6));
        binding.reminderChip.setOnClickListener(new AddEventClickListener(this, binding, 7));
        binding.locationIcon.setOnClickListener(new AddEventClickListener(this, binding, 4));
        binding.reminderIcon.setOnClickListener(new AddEventClickListener(this, binding, 3));
        binding.calendarChip.setOnClickListener(new AddEventClickListener(this, binding, 8));
        keyboardHeightListener = new KeyboardHeightListener(
                requireActivity().getWindowManager(), (LinearLayout) binding.transitionRoot, requireActivity(), this);
        binding.transitionRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightListener);
        binding.contentRoot.post(new AddEventDelayedTask(this, 0));
        binding.title.addTextChangedListener(new EventTextWatcher(1, this));
        binding.title.setOnEditorActionListener(new EditorActionListener(this));
        binding.description.addTextChangedListener(new EventTextWatcher(0, this));
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        collect(scope, getViewModel().title, new TitleTextSetter(binding, null));
        collect(scope, getViewModel().description, new DescriptionTextSetter(binding, null));
        collect(scope, getViewModel().timeRange, new ChipLabelUpdater(this, binding, null));
        collect(scope, getViewModel().descriptionEnabled, new DescriptionFieldBinder(this, binding, null));
        collect(scope, getViewModel().isCreating, new MeetingLinkUiUpdater(this, binding, null));
        AddEventBinding views = binding;
        launch(scope, (s, continuation) -> AlarmOffsetCollectorKt.collectAlarmOffset(this, continuation));
        launch(scope, (s, continuation) -> AlarmTypeCollectorKt.collectAlarmType(this, continuation));
        launch(scope, (s, continuation) -> DateCollectorKt.collectDate(this, views, continuation));
        launch(scope, (s, continuation) -> EventCollectorKt.collectEvent(this, continuation));
        launch(scope, (s, continuation) -> RecurrenceCollectorKt.collectRecurrence(this, continuation));
        launch(scope, (s, continuation) -> AddEventLoadObserverKt.loadAddEvent(this, views, continuation));
    }

    /** Runs the suspending collector while the view lives. */
    private static void launch(CoroutineScope scope, Function2<CoroutineScope, Continuation<? super Unit>, Object> collector) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
    }

    /** Runs the step on each value of the flow while the view lives. */
    private static void collect(CoroutineScope scope, Flow<?> flow, Function2 step) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> FlowKt.collectLatest(flow, step, continuation));
    }

    @Override
    public void onDestroyView() {
        // Once the view is attached, its listener sits on the window's observer, the decor view's.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardHeightListener);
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
        switchPanel(binding, show ? panel : null);
    }

    /** Shows the given panel's view in the panel area and hides the others; null hides them all. */
    public final void switchPanel(AddEventBinding binding, PickerType panel) {
        currentPanel = panel;
        for (PickerType type : PickerType.values()) {
            Lazy view = type == PickerType.TIME ? timePanel : type == PickerType.DAY ? datePanel
                    : type == PickerType.REPEAT ? recurrencePanel : type == PickerType.REMINDER ? reminderPanel : locationPanel;
            if (type == panel || view.isInitialized()) {
                ((View) view.getValue()).setVisibility(type == panel ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Whether the keyboard shows: the window's insets from API 30, else the measured height. */
    public final boolean isImeVisible() {
        WindowInsetsCompat insets = binding != null ? ViewCompat.getRootWindowInsets(binding.root) : null;
        return DebugFlags.useInsetsController ? insets != null && insets.isVisible(WindowInsetsCompat.Type.ime()) : imeShownFallback;
    }

    public final boolean canUpdateViews() {
        return isAdded() && !isRemoving();
    }

    /** Shows the model's title and the open panel again after a layout change. */
    public final void refreshViews(AddEventBinding binding, Object unused) {
        refreshHeader();
        switchPanel(binding, currentPanel);
    }

    /** Lets a touch on the view or any view inside it mark the event as being written. */
    public final void setTouchListenersRecursively(View view) {
        view.setOnTouchListener(new TouchListener(0, this));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTouchListenersRecursively(group.getChildAt(i));
            }
        }
    }

    private boolean canWriteCalendar() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Offers the writable calendars to choose the event's calendar from (AddEventCallbacks 0);
     * without the calendar permissions it asks for them first (PermissionResultCallback 1).
     */
    public final void showCalendarSelector() {
        if (!canWriteCalendar()) {
            calendarPermission.launch(new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
            return;
        }
        List<CalendarInfo> calendars = getViewModel().calendars;
        String[] names = new String[calendars.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = calendars.get(i).getDisplayName();
        }
        new MaterialAlertDialogBuilder(requireContext()).setItems(names,
                (dialog, which) -> new AddEventCallbacks(this, 0).invoke(Collections.singletonList(calendars.get(which)))).show();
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

    /** Shows the icon, or hides it while its chip shows in its place. */
    public static void showIconFront(View icon, boolean front) {
        icon.setVisibility(front ? View.VISIBLE : View.GONE);
    }

    /** The main calendar type, the one the screen's chips are described in. */
    public final CalendarType getCalendarType() {
        return CalendarConstants.calendarTypes.get(0);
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
        if (!canWriteCalendar()) {
            savePermission.launch(new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
            return;
        }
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
            CalendarUtils.incrementCounter(CalendarUtils.getPreferences(requireContext()), "event_created_count");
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
     * Leaves the screen; with an event id, the screen below first gets it, with the event's day
     * and all-day flag, under the "AddEventScreen" result key. flags is unused.
     */
    public static void navigateToEventDetail(AddEventScreen screen, Long eventId, int flags) {
        if (eventId != null) {
            Bundle result = new Bundle();
            TimeRange range = screen.getViewModel().timeRange.getValue();
            result.putLong("event", eventId);
            result.putLong("jdn", range.jdn);
            result.putBoolean("allDay", range.allDay);
            screen.getParentFragmentManager().setFragmentResult("AddEventScreen", result);
        }
        NavHostFragment.findNavController(screen).navigateUp();
    }
}
