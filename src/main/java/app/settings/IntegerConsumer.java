/*
 * Shared Consumer, INSTANCE, whose accept casts its argument to Integer, so a non-Integer argument
 * throws ClassCastException.
 */
package app.settings;

import java.util.function.Consumer;

public final class IntegerConsumer implements Consumer {
    public static final IntegerConsumer INSTANCE = new IntegerConsumer();

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Integer value = (Integer) obj;
    }
}
