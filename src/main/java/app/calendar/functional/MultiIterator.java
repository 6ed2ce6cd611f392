/*
 * One iterator class covers five sources chosen by kind: a counted wrapper around another iterator
 * (0), a ViewGroup's children (1), an indexed h4.d_2 (2), an r.k_2 read by position (3) and a
 * plain array (4). index is the shared cursor. For kinds 1 to 4 it counts up from 0 and marks the
 * next position, while for kind 0 it counts down the elements still allowed. Only kind 1 supports
 * remove.
 */
package app.calendar.functional;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiIterator implements Iterator, v4.a_2 {
    // Selects which kind of source is iterated.
    public final int kind;
    public final Object source;
    public int index;

    public MultiIterator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Kind 4 starts at position 0 of the given array.
     */
    public MultiIterator(Object[] array) {
        this.kind = 4;
        u4.Intrinsics.checkNotNullParameter("array", array);
        this.source = array;
    }

    /**
     * The budget comes from the LimitedSequence, and the source is a kind 0 ViewTreeIterator
     * mapping its TransformSequence. With count 3 over ten elements, exactly three mapped elements
     * come out.
     */
    public MultiIterator(LimitedSequence limitedSequence) {
        this.kind = 0;
        this.index = limitedSequence.count;
        this.source = new ViewTreeIterator(limitedSequence.sequence);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Ends as soon as either the budget reaches zero or the wrapped iterator runs dry.
                return this.index > 0 && ((Iterator) this.source).hasNext();
            case 1:
                return this.index < ((ViewGroup) this.source).getChildCount();
            case 2:
                return this.index < ((h4.d_2) this.source).a();
            case 3:
                return this.index < ((r.k_2) this.source).e();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        View childAt;
        switch (this.kind) {
            case 0:
                if (this.index != 0) {
                    this.index--;
                    return ((Iterator) this.source).next();
                }
                throw new NoSuchElementException();
            case 1:
                // getChildAt returns null for an out-of-range position, which turns into
                // IndexOutOfBoundsException here; index has already advanced by then.
                childAt = ((ViewGroup) this.source).getChildAt(this.index++);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
            case 2:
                if (hasNext()) {
                    return ((h4.d_2) this.source).get(this.index++);
                }
                throw new NoSuchElementException();
            case 3:
                return ((r.k_2) this.source).f(this.index++);
            default:
                try {
                    return ((Object[]) this.source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Steps index back so a failed next leaves the position unchanged. For an
                    // array of length 2, a third call reads position 2, fails, and index stays 2,
                    // so hasNext remains false.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                ((ViewGroup) this.source).removeViewAt(--this.index);
                return;
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
