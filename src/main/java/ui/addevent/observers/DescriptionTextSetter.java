/*
 * Coroutine step that writes each emitted description String from the model into the description
 * field. invoke casts the value and passes it to create, which builds a fresh step holding it.
 * invokeSuspend then applies the text with setTextKeepingCursor.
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

public final class DescriptionTextSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the emitted value between create and invokeSuspend. It is typed Object and cast back
     * to String when the step runs.
     */
    public Object text;
    public final AddEventBinding binding;

    public DescriptionTextSetter(AddEventBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String emission fails here with ClassCastException; null passes the cast.
        return ((DescriptionTextSetter) create((String) text, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DescriptionTextSetter setter = new DescriptionTextSetter(this.binding, continuation);
        setter.text = value;
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String) this.text;
        ResultKt.throwOnFailure(result);
        AddEventBinding addEventBinding = this.binding;
        // The view check carries the name description, so a missing view is reported under that
        // name.
        NullChecks.checkNotNullExpressionValue("description", addEventBinding.description);
        ViewUtils.setTextKeepingCursor(addEventBinding.description, text);
        return Unit.INSTANCE;
    }
}
