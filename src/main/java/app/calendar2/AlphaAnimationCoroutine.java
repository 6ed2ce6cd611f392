/*
 * Coroutine body that sets a text view's alpha from a boolean: fully opaque when true, 0.001 when
 * false. create makes a fresh instance holding the view and the flag. invoke runs that instance at
 * once, because the body never suspends.
 */
package app.calendar2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlphaAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView view;
    public boolean visible;

    public AlphaAnimationCoroutine(TextView textView, Continuation continuation) {
        super(2, continuation);
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        AlphaAnimationCoroutine alphaAnimationCoroutine = (AlphaAnimationCoroutine) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alphaAnimationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AlphaAnimationCoroutine alphaAnimationCoroutine = new AlphaAnimationCoroutine(this.view, continuation);
        // The value is auto-unboxed when stored, so a null Boolean would throw here.
        alphaAnimationCoroutine.visible = (Boolean) obj;
        return alphaAnimationCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f;
        boolean z = this.visible;
        if (z) {
            f = 1.0f;
        } else {
            // This value is close to zero but not zero, so false gives alpha 0.001 rather than
            // full transparency.
            f = 0.001f;
        }
        this.view.setAlpha(f);
        return Unit.INSTANCE;
    }
}
