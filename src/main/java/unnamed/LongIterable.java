/*
 * Lets a for-each loop walk a long array, which is kept by reference; each iterator call starts a
 * fresh cursor at index 0 and boxes elements as they are read.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a long array, in order, as an Iterable (boxed).
 */
public final class LongIterable implements Iterable<Long> {
    private final long[] array;

    public LongIterable(long[] array) {
        this.array = array;
    }

    @Override
    public Iterator<Long> iterator() {
        return new Iterator<Long>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Long next() {
                // Past the end, next throws NoSuchElementException rather than an array index
                // error.
                if (index >= array.length) {
                    throw new NoSuchElementException();
                }
                return array[index++];
            }
        };
    }
}
