/*
 * Two iterators share this class. Kind 0 applies a TransformSequence's transform to each element
 * pulled from its source. Kind 1 walks every view reachable from an iterator of views,
 * depth-first, returning each parent before its children. For kind 1, iterator is the current
 * level's child iterator and state is a stack of the parent iterators it has left.
 */
package app.calendar.functional;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, v4.a_2 {
    // 0: maps a sequence through its transform; 1: walks a view tree depth-first.
    public final int kind;
    public Iterator iterator;
    public final Object state;

    /**
     * The walk starts at the given top-level iterator with an empty stack of parents.
     */
    public ViewTreeIterator(MultiIterator multiIterator) {
        this.kind = 1;
        this.state = new ArrayList();
        this.iterator = multiIterator;
    }

    /**
     * The source iterator is taken once here, so each instance makes a single pass.
     */
    public ViewTreeIterator(TransformSequence transformSequence) {
        this.kind = 0;
        this.state = transformSequence;
        this.iterator = transformSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((TransformSequence) this.state).transform.g(this.iterator.next());
            default:
                View view = (View) this.iterator.next();
                ArrayList arrayList = (ArrayList) this.state;
                ViewGroup viewGroup = null;
                // For a top level holding G, where G has children A and B and A has child A1, next
                // returns G, A, A1, B in that order. After A1, A's level is empty and is popped,
                // leaving G's level to supply B.
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                }
                Iterator it = viewGroup != null ? new MultiIterator(1, viewGroup) : null;
                // An empty ViewGroup is handled like a leaf: it is returned but never descended
                // into.
                if (it != null && it.hasNext()) {
                    Iterator parent = this.iterator;
                    // The parent's iterator is saved so the walk can resume with the next sibling
                    // once this subtree is done.
                    arrayList.add(parent);
                    this.iterator = it;
                } else {
                    // Climb back up until an ancestor still has children left.
                    while (!this.iterator.hasNext() && (!arrayList.isEmpty())) {
                        Object last = h4.j_2.i0(arrayList);
                        h4.o_2.W(arrayList);
                        this.iterator = (Iterator) last;
                    }
                }
                return view;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
