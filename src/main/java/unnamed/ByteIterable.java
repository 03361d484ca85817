/*
 * Wraps a byte array as an Iterable of boxed Bytes. Each iterator() call returns a new cursor
 * starting at index 0, so the array can be walked many times.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of a byte array, in order, as an Iterable (boxed).
 */
public final class ByteIterable implements Iterable<Byte> {
    /**
     * The array is kept as given, so writes to it show up in later iterations.
     */
    private final byte[] array;

    public ByteIterable(byte[] array) {
        this.array = array;
    }

    @Override
    public Iterator<Byte> iterator() {
        return new Iterator<Byte>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Byte next() {
                // Calling next past the end throws, as the Iterator contract requires.
                if (index >= array.length) {
                    throw new NoSuchElementException();
                }
                return array[index++];
            }
        };
    }
}
