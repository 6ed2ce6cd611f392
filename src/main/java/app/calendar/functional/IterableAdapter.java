/*
 * Adapts three kinds of source to a Sequence. Kind 0 returns the stored Iterator itself, so a
 * second walk resumes where the first stopped. Kind 1 wraps a CharSequence in C4.c_2. Any other
 * kind asks an Iterable for its iterator.
 */
package app.calendar.functional;

import java.util.Iterator;

public final class IterableAdapter implements Sequence {
    // Selects which kind of source is wrapped.
    public final int kind;
    public final Object source;

    public IterableAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return (Iterator) this.source;
            case 1:
                return new C4.c_2((CharSequence) this.source);
            default:
                return ((Iterable) this.source).iterator();
        }
    }
}
