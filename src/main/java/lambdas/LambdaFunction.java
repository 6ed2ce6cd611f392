/*
 * The producers of a screen's view model owner for by-viewModels lookups: kind 9 gives the
 * captured fragment itself, and kind 10 calls the captured producer and gives its owner.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LambdaFunction extends Lambda implements Function0 {
    /** 9 for the fragment, 10 for the producer. */
    public final int kind;
    /** The fragment (kind 9) or the producer (kind 10). */
    public final Object target;

    public LambdaFunction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 10) {
            return ((Function0) target).invoke();
        }
        return target;
    }
}
