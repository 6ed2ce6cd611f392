/*
 * The default day callbacks of the pagers (kind 17: a day tap or long tap nobody listens to yet):
 * they do nothing.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DayEventLambda implements Function1<Object, Object> {
    public final int kind;

    public DayEventLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object day) {
        return Unit.INSTANCE;
    }
}
