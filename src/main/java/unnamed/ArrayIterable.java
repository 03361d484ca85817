package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Iterates over an array's elements in order without copying them.
 */
public final class ArrayIterable implements Iterable {
    public final Object[] array;
    public final byte kind;

    public ArrayIterable(Object[] array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(this.array).iterator();
    }
}
