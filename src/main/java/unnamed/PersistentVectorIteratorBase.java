/*
 * Handles the position bookkeeping of a read-only ListIterator, with index as the cursor and size
 * as the fixed end, and leaves next() and previous() to subclasses, which must move index
 * themselves. Every mutating call throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over the positions 0 until size; index is the position next() reads.
 */
public abstract class PersistentVectorIteratorBase implements ListIterator {
    public int index;
    public int size;

    public PersistentVectorIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    /**
     * True while index < size. For example, with size 3, index 3 gives false.
     */
    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        // With index 0 there is nothing before, so this is false and previousIndex() gives -1, as
        // ListIterator expects.
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    /**
     * All three mutators throw the same exception.
     */
    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
