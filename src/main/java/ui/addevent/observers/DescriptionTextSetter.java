/*
 * Coroutine step that writes each emitted description String from the model into the description
 * field. invoke casts the value and passes it to create, which builds a fresh step holding it.
 * invokeSuspend then applies the text with setTextKeepingCursor.
 */
package ui.addevent.observers;

import com.google.android.gms.internal.measurement.ViewUtils;

import app.binding.AddEventBinding;
import u4.NullChecks;
import app.coroutines.CoroutineStep;
import app.lang.VoidResult;
import app.util.AddEventCallback;
import app.util.ContinuationCompat;
import results.MathUtils;

public final class DescriptionTextSetter extends CoroutineStep implements AddEventCallback {

    /**
     * Holds the emitted value between create and invokeSuspend. It is typed Object and cast back
     * to String when the step runs.
     */
    public Object text;
    public final AddEventBinding binding;

    public DescriptionTextSetter(AddEventBinding binding, ContinuationCompat continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String emission fails here with ClassCastException; null passes the cast.
        return ((DescriptionTextSetter) create((String) text, (ContinuationCompat) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final ContinuationCompat create(Object value, ContinuationCompat continuation) {
        DescriptionTextSetter setter = new DescriptionTextSetter(this.binding, continuation);
        setter.text = value;
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String) this.text;
        MathUtils.throwOnFailure(result);
        AddEventBinding addEventBinding = this.binding;
        // The view check carries the name description, so a missing view is reported under that
        // name.
        NullChecks.checkNotNullExpressionValue("description", addEventBinding.description);
        ViewUtils.setTextKeepingCursor(addEventBinding.description, text);
        return VoidResult.INSTANCE;
    }
}
