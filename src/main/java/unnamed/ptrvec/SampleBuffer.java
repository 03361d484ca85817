package unnamed.ptrvec;

import java.util.Arrays;

/**
 * A growable array of pointer samples kept in arrival order; items past size are null. set
 * replaces a sample in place, so callers can use it as a ring.
 */
public final class SampleBuffer {
    public Object[] items = new Object[16];
    public int size;

    public final void add(Object sample) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = sample;
    }

    /** Replaces the sample at index (which must be below size) and returns the one it held. */
    public final Object set(int index, Object sample) {
        Object old = items[index];
        items[index] = sample;
        return old;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
