package unnamed;

import java.util.Arrays;

/**
 * A growable array of commands kept in the order they were sent; items past size are null.
 */
public final class CommandVector {
    public Object[] items = new Object[16];
    public int size;

    public final void add(Object command) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = command;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
