/*
 * Lets a for-each loop walk an int array as boxed Integers. Each call to iterator makes a new
 * cursor with its own index, so two loops over the same array do not disturb each other.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a int array, in order, as an Iterable (boxed).
 */
public final class IntIterable implements Iterable<Integer> {
    private final int[] array;

    public IntIterable(int[] array) {
        this.array = array;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Integer next() {
                // Reading past the end throws NoSuchElementException, as the Iterator contract
                // asks, rather than letting the array index fail.
                if (index >= array.length) {
                    throw new NoSuchElementException();
                }
                return array[index++];
            }
        };
    }
}
