/*
 * Coroutine step that writes each emitted title String from the model into the title field. It
 * mirrors the description setter: invoke casts and delegates to create, which copies the step with
 * the text, and invokeSuspend applies it with setTextKeepingCursor.
 */
package ui.addevent.observers;

import com.google.android.gms.internal.measurement.ViewUtils;

import ir.milara.databinding.AddEventBinding;
import u4.NullChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class TitleTextSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Emitted title, stored by create and cast to String when the step runs.
     */
    public Object text;
    public final AddEventBinding binding;

    public TitleTextSetter(AddEventBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String emission fails here with ClassCastException; null passes the cast.
        return ((TitleTextSetter) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TitleTextSetter setter = new TitleTextSetter(this.binding, continuation);
        setter.text = value;
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String) this.text;
        ResultKt.throwOnFailure(result);
        AddEventBinding addEventBinding = this.binding;
        // The view check carries the name title, so a missing view is reported under that name.
        NullChecks.checkNotNullExpressionValue("title", addEventBinding.title);
        ViewUtils.setTextKeepingCursor(addEventBinding.title, text);
        return Unit.INSTANCE;
    }
}
