/*
 * Updates the add-event screen's reminder chip, reminder icon and, when it is showing, the
 * reminder panel each time an AlarmBefore value is emitted. invoke builds a new copy through
 * create that holds the emitted value, then runs invokeSuspend on that copy at once. Every copy
 * shares the one screen. The chip text always comes from the view model's reminder label, not from
 * the emitted value.
 */
package ui.addevent.observers;

import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u4.Intrinsics;

public final class AddEventReminderBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted AlarmBefore and is set only by create, so the instance built directly by
     * the constructor keeps it null.
     */
    public Object value;
    public final AddEventScreen screen;

    public AddEventReminderBinder(AddEventScreen addEventScreen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = addEventScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddEventReminderBinder create = (AddEventReminderBinder) create((ReminderTiming) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is passed Unit rather than a failure result, so the throwOnFailure check
        // inside it never throws on this path.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCompat) {
        AddEventReminderBinder addEventReminderBinder = new AddEventReminderBinder(this.screen, continuationCompat);
        addEventReminderBinder.value = obj;
        return addEventReminderBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReminderTiming alarmBefore = (ReminderTiming) this.value;
        ResultKt.throwOnFailure(obj);
        Objects.toString(alarmBefore);
        AddEventScreen addEventScreen = this.screen;
        String reminderLabel = addEventScreen.getViewModel().getAlarmText();
        if (reminderLabel != null) {
            AddEventBinding addEventBinding = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding);
            // The chip text changes only when a label exists; with a null label the old text stays
            // but the chip is hidden below.
            AddEventScreen.updateChipText(addEventScreen, addEventBinding.reminderChip, reminderLabel);
        }
        AddEventBinding addEventBinding2 = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding2);
        // 0 is View.VISIBLE and 8 is View.GONE, so the chip is visible exactly when the view model
        // has a reminder label.
        addEventBinding2.reminderChip.setVisibility(addEventScreen.getViewModel().getAlarmText() != null ? 0 : 8);
        AddEventBinding addEventBinding3 = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding3);
        // The icon's front side is shown under the opposite condition to the chip, so exactly one
        // of them marks the reminder state.
        AddEventScreen.showIconFront(addEventBinding3.reminderIcon, addEventScreen.getViewModel().getAlarmText() == null);
        // The panel receives the new mode only while it is the current panel, so a panel that is
        // not on screen is never refreshed here.
        if (addEventScreen.currentPanel == PickerType.REMINDER) {
            addEventScreen.getReminderPanel().setCurrentMode(alarmBefore);
            addEventScreen.getReminderPanel().refresh();
        }
        return Unit.INSTANCE;
    }
}
