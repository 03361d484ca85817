/*
 * Walks a fixed array front to back as an Iterator, keeping a single cursor that next advances and
 * hasNext compares against the array length; removal is always refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final Object[] elements;
    /**
     * Position of the next element to return; it equals elements.length once the array is used up,
     * so an empty array starts exhausted and next throws at once.
     */
    public int index = 0;

    public ArrayIterator(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.elements.length;
    }

    @Override
    public final Object next() {
        int i = this.index;
        Object[] array = this.elements;
        if (i == array.length) {
            throw new NoSuchElementException("Out of elements: " + this.index);
        }
        this.index = i + 1;
        return array[i];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}
