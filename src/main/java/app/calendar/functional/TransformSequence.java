/*
 * Lazily maps a source sequence through transform. Kind 0 hands out a TransformIterator, and any
 * other kind a kind 0 ViewTreeIterator, which applies transform to each element as next reads it.
 */
package app.calendar.functional;

import java.util.Iterator;

public final class TransformSequence implements Sequence {
    // Selects which iterator this sequence hands out.
    public final int kind;
    public final Sequence sequence;
    public final t4.l_2 transform;

    public TransformSequence(Sequence sequence, t4.l_2 transform, int i) {
        this.kind = i;
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new TransformIterator(this);
            default:
                return new ViewTreeIterator(this);
        }
    }
}
