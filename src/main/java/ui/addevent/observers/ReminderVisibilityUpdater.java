/*
 * Coroutine step that reacts to an emitted reminder Integer, which may be null. It refreshes the
 * reminder chip's text and shows the chip only when a reminder is set. It then flips the reminder
 * icon and syncs the reminder panel if that panel is open. Each emission runs on a fresh instance
 * made by create.
 */
package ui.addevent.observers;

import ir.milara.databinding.AddEventBinding;
import u4.NullChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import ir.milara.ui.addevent.AddEventScreen;

public final class ReminderVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Emitted reminder value. Null means no reminder and hides the chip.
     */
    public Object reminder;
    public final AddEventScreen screen;

    public ReminderVisibilityUpdater(AddEventScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike the Boolean steps, null passes this cast, so a null emission is handled normally.
        return ((ReminderVisibilityUpdater) create((Integer) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReminderVisibilityUpdater updater = new ReminderVisibilityUpdater(this.screen, continuation);
        updater.reminder = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer reminder = (Integer) this.reminder;
        ResultKt.throwOnFailure(result);
        AddEventScreen addEventScreen = this.screen;
        // The chip text comes from the view model, not from the emitted value. When it is null,
        // the chip keeps whatever text it had before.
        String alarmText = addEventScreen.getViewModel().getAlarmText();
        if (alarmText != null) {
            AddEventBinding chipBinding = addEventScreen.binding;
            NullChecks.checkNotNull(chipBinding);
            AddEventScreen.updateChipText(addEventScreen, chipBinding.reminderChip, alarmText);
        }
        AddEventBinding visibilityBinding = addEventScreen.binding;
        NullChecks.checkNotNull(visibilityBinding);
        // Any non-null reminder, for example 15, shows the chip, and null hides it with View.GONE.
        visibilityBinding.reminderChip.setVisibility(reminder != null ? 0 : 8);
        AddEventBinding iconBinding = addEventScreen.binding;
        NullChecks.checkNotNull(iconBinding);
        // showIconFront receives true exactly when there is no reminder.
        AddEventScreen.showIconFront(iconBinding.reminderIcon, reminder == null);
        // The panel is synced only while REMINDER is the current panel, and a null reminder is
        // passed through as is.
        if (addEventScreen.currentPanel == PickerType.REMINDER) {
            addEventScreen.getReminderPanel().setValue(reminder);
        }
        return Unit.INSTANCE;
    }
}
