/*
 * Yields at most count elements of a TransformSequence. The constructor rejects a negative count.
 * Iteration goes through a kind 0 MultiIterator that decrements its remaining budget as elements
 * are returned.
 */
package app.calendar.functional;

import java.util.Iterator;

public final class LimitedSequence implements Sequence, Limitable {
    public final TransformSequence sequence;
    public final int count;

    public LimitedSequence(TransformSequence sequence, int i) {
        this.sequence = sequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final Sequence take(int i) {
        // take can only narrow the limit: take(5) on a count of 3 returns this, while take(2)
        // returns a new sequence limited to 2.
        if (i >= this.count) {
            return this;
        }
        return new LimitedSequence(this.sequence, i);
    }

    @Override
    public final Iterator iterator() {
        return new MultiIterator(this);
    }
}
