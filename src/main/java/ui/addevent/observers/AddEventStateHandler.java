/*
 * Coroutine step that applies the add-event view model's UI state, whether the screen is creating
 * (its fields and panels in use) or only showing the event, to the screen's views: each emission
 * refreshes the views of the binding it was built with. Like the sibling steps, invoke goes
 * through create, so each emission runs on a fresh instance carrying the screen, the binding and
 * the state.
 */
package ui.addevent.observers;

import ir.milara.databinding.AddEventBinding;
import ir.milara.ui.addevent.AddEventScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddEventStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /** The emitted UI state; set only by create. */
    public Object state;
    public final AddEventScreen screen;
    public final AddEventBinding binding;

    public AddEventStateHandler(AddEventScreen screen, AddEventBinding binding, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AddEventStateHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AddEventStateHandler handler = new AddEventStateHandler(this.screen, this.binding, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.screen.refreshViews(this.binding, this.state);
        return Unit.INSTANCE;
    }
}
