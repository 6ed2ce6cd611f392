/*
 * Shows an emitted RecurrenceRule on the add-event screen's locationChip. When the emitted value
 * is null, the chip is hidden and the front of locationIcon is shown instead. invoke builds a
 * fresh copy through create with the emitted value and runs invokeSuspend on it straight away, and
 * every copy works on the same screen. The visibility change is animated across the binding's
 * transitionRoot.
 */
package ui.addevent.observers;

import android.view.View;

import androidx.transition.TransitionManager;

import ir.milara.databinding.AddEventBinding;
import rrule.RecurrenceRule;
import app.util.ColorUtils;
import ir.milara.ui.addevent.AddEventScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import u4.Intrinsics;

public final class AddEventSelectionBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted RecurrenceRule, or null; it is written only by create.
     */
    public Object selection;
    public final AddEventScreen screen;

    public AddEventSelectionBinder(AddEventScreen screen, Continuation continuationCompat) {
        super(2, continuationCompat);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddEventSelectionBinder create = (AddEventSelectionBinder) create((RecurrenceRule) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCompat) {
        AddEventSelectionBinder addEventSelectionBinder = new AddEventSelectionBinder(this.screen, continuationCompat);
        addEventSelectionBinder.selection = obj;
        return addEventSelectionBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecurrenceRule recurrenceRule = (RecurrenceRule) this.selection;
        ResultKt.throwOnFailure(obj);
        AddEventScreen addEventScreen = this.screen;
        // The chip text is rebuilt only for a non-null rule, using the screen's calendar type to
        // describe it; a null rule leaves the previous text on the now-hidden chip.
        if (recurrenceRule != null) {
            AddEventBinding addEventBinding = addEventScreen.binding;
            Intrinsics.checkNotNull(addEventBinding);
            AddEventScreen.updateChipText(addEventScreen, addEventBinding.locationChip, ColorUtils.describeRule(recurrenceRule, addEventScreen.getCalendarType()));
        }
        AddEventBinding addEventBinding2 = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding2);
        View chip = addEventBinding2.locationChip;
        // i is 1 when a rule is present and 0 otherwise, and it picks VISIBLE (0) or GONE (8)
        // below.
        int i = recurrenceRule != null ? 1 : 0;
        AddEventBinding addEventBinding3 = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding3);
        // The delayed transition must start before setVisibility so that the change is animated;
        // passing null lets the library use its default transition.
        TransitionManager.beginDelayedTransition(addEventBinding3.transitionRoot, null);
        chip.setVisibility(i != 0 ? 0 : 8);
        AddEventBinding addEventBinding4 = addEventScreen.binding;
        Intrinsics.checkNotNull(addEventBinding4);
        // The icon front shows only when there is no rule, mirroring the chip being gone.
        AddEventScreen.showIconFront(addEventBinding4.locationIcon, recurrenceRule == null);
        return Unit.INSTANCE;
    }
}
