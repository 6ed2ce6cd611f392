/*
 * Casts each accepted value to Integer and discards it, so a non-Integer value throws
 * ClassCastException.
 */
package app.theme;

import java.util.function.Consumer;

public final class IgnoreResultConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Integer value = (Integer) obj;
    }
}
