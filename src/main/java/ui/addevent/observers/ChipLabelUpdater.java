/*
 * Coroutine step that relabels the time chip from an emitted TimeRange. While the time picker
 * is the open panel, it also pushes the same model into that picker. invoke casts the value and
 * delegates to create, which builds a fresh step holding it, and invokeSuspend does the work.
 */
package ui.addevent.observers;

import com.google.android.material.chip.Chip;

import ir.milara.databinding.AddEventBinding;
import u4.NullChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import ir.milara.ui.addevent.AddEventScreen;

public final class ChipLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object chip;
    public final AddEventScreen screen;
    public final AddEventBinding binding;

    public ChipLabelUpdater(AddEventScreen screen, AddEventBinding binding, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value of another type fails here with ClassCastException.
        return ((ChipLabelUpdater) create((TimeRange) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChipLabelUpdater updater = new ChipLabelUpdater(this.screen, this.binding, continuation);
        updater.chip = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TimeRange eventChipModel = (TimeRange) this.chip;
        ResultKt.throwOnFailure(result);
        eventChipModel.format();
        AddEventBinding addEventBinding = this.binding;
        Chip chip = addEventBinding.timeChip;
        // The chip's text comes from format. When format returns null, the string resource is used
        // instead.
        String label = eventChipModel.format();
        if (label == null) {
            label = this.screen.getString(2131886133);
            NullChecks.checkNotNullExpressionValue("getString(...)", label);
        }
        // updateChipText is a static helper that takes the screen along with the chip and its
        // text.
        AddEventScreen.updateChipText(this.screen, chip, label);
        // The picker's state is updated only while TIME is the current panel; when any other panel
        // is open, it is left untouched.
        if (this.screen.currentPanel == PickerType.TIME) {
            ((EventTimeView) this.screen.timePanel.getValue()).setValue(eventChipModel);
        }
        return Unit.INSTANCE;
    }
}
