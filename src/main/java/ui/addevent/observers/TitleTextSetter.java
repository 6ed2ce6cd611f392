/*
 * Coroutine step that writes each emitted title String from the model into the title field. It
 * mirrors the description setter: invoke casts and delegates to create, which copies the step with
 * the text, and invokeSuspend applies it with setTextKeepingCursor.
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

public final class TitleTextSetter extends CoroutineStep implements AddEventCallback {

    /**
     * Emitted title, stored by create and cast to String when the step runs.
     */
    public Object text;
    public final AddEventBinding binding;

    public TitleTextSetter(AddEventBinding binding, ContinuationCompat continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String emission fails here with ClassCastException; null passes the cast.
        return ((TitleTextSetter) create((String) text, (ContinuationCompat) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final ContinuationCompat create(Object value, ContinuationCompat continuation) {
        TitleTextSetter setter = new TitleTextSetter(this.binding, continuation);
        setter.text = value;
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String) this.text;
        MathUtils.throwOnFailure(result);
        AddEventBinding addEventBinding = this.binding;
        // The view check carries the name title, so a missing view is reported under that name.
        NullChecks.checkNotNullExpressionValue("title", addEventBinding.title);
        ViewUtils.setTextKeepingCursor(addEventBinding.title, text);
        return VoidResult.INSTANCE;
    }
}
