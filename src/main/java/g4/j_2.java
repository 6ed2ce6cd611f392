/*
 * A lazy value built from an initializer on first use, under the name that the day timeline's
 * compiled code constructs; the work is kotlin's own synchronized lazy.
 */
package g4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class j_2 implements Lazy<Object> {
    /** Kotlin's lazy that does the work. */
    private final Lazy<Object> lazy;

    public j_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
