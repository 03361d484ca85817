/*
 * Wraps a short array without copying it, so later writes to the array show up during iteration.
 * Each iterator() call starts a new cursor at index 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a short array, in order, as an Iterable (boxed).
 */
public final class ShortIterable implements Iterable<Short> {
    private final short[] array;

    public ShortIterable(short[] array) {
        this.array = array;
    }

    @Override
    public Iterator<Short> iterator() {
        return new Iterator<Short>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Short next() {
                // Past the end, next throws NoSuchElementException, as Iterator requires.
                if (index >= array.length) {
                    throw new NoSuchElementException();
                }
                // The element is boxed to Short on return, and the cursor moves on after the read.
                return array[index++];
            }
        };
    }
}
