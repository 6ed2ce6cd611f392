/*
 * Provides an Iterable over one of two sources. Kind 0 builds a new C4.b_2 over a ChildViewSource
 * on each iterator() call. Any other kind iterates an object array through u4.p_2.d.
 */
package app.calendar.functional;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, v4.a_2 {
    // Selects which kind of source is wrapped.
    public final int kind;
    public final Object source;

    public ArrayIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new C4.b_2((ChildViewSource) this.source);
            default:
                return u4.p_2.d((Object[]) this.source);
        }
    }
}
