/*
 * Coroutine step that runs on each Boolean emission. It shows or hides the description field,
 * applies the layout transition helper to the container, and rebinds the field's focus listener
 * with the new flag. Like the sibling steps, invoke goes through create, so each emission runs on
 * a fresh instance carrying the screen, the binding and the flag.
 */
package ui.addevent.observers;

import com.google.android.material.textfield.TextInputEditText;

import ir.milara.databinding.AddEventBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.transition.TransitionManager;
import androidx.core.view.OneShotPreDrawListener;
import kotlin.ResultKt;
import ir.milara.ui.addevent.AddEventScreen;

public final class DescriptionFieldBinder extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean visible;
    public final AddEventScreen screen;
    public final AddEventBinding binding;

    public DescriptionFieldBinder(AddEventScreen screen, AddEventBinding binding, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null or non-Boolean emission fails while being unboxed or cast here.
        return ((DescriptionFieldBinder) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DescriptionFieldBinder binder = new DescriptionFieldBinder(this.screen, this.binding, continuation);
        binder.visible = ((Boolean) value).booleanValue();
        return binder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean visible = this.visible;
        ResultKt.throwOnFailure(result);
        AddEventBinding addEventBinding = this.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden description also gives up its space in
        // the container.
        addEventBinding.description.setVisibility(visible ? 0 : 8);
        // Applied to the container right after the visibility change, on every emission whether
        // the field appears or disappears.
        TransitionManager.beginDelayedTransition(addEventBinding.container, null);
        TextInputEditText textInputEditText = addEventBinding.description;
        // A new DeferredRunnable is bound on each emission with the current flag, the binding
        // and tag 0. The listener therefore sees the latest visibility rather than the value from
        // the first bind.
        OneShotPreDrawListener.add(textInputEditText, new DeferredRunnable(textInputEditText, this.screen, visible, addEventBinding, 0));
        return Unit.INSTANCE;
    }
}
