/*
 * The default two-argument callbacks of the pagers and the day timeline (kinds 8 to 11: a page
 * selected, an add-event request, a week selected, before anyone listens): they do nothing.
 */
package app.events.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConstantAddEventLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public ConstantAddEventLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
