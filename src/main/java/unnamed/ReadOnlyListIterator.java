/*
 * A two-way iterator over a ReadOnlyList that starts at a chosen index and refuses add and set.
 * KindIterator, built with kind 0, supplies the forward steps. This class adds the backward steps
 * on the shared position field, which holds the index that nextIndex() reports.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * ReadOnlyList's list iterator: KindIterator's list kind, starting at index, that also walks
 * backwards; add and set throw.
 */
public final class ReadOnlyListIterator extends KindIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list, (byte) 0);
        this.list = list;
        // The index is checked against the list's size before it becomes the cursor position.
        ListCompanion.checkPositionIndex(index, list.size());
        this.position = index;
    }

    @Override
    public boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public int nextIndex() {
        return this.position;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrement, then read: from position 2, previous() returns element 1 and leaves position
        // at 1, so nextIndex() then reports 1.
        this.position--;
        return this.list.get(this.position);
    }

    @Override
    public int previousIndex() {
        // At the start, where position is 0, this gives -1, as ListIterator requires.
        return this.position - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
