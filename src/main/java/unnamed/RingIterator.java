package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates a copy of a ring buffer's slots from the oldest value to the newest.
 */
public final class RingIterator implements Iterator {
    public final int start;
    /** The slot that next() returns. */
    public int position;
    public final int count;
    public final byte capacity;
    public final List values;
    public int returned;

    public RingIterator(int start, int position, int count, byte capacity, List values) {
        this.start = start;
        this.position = position;
        this.count = count;
        this.capacity = capacity;
        this.values = values;
    }

    @Override
    public final boolean hasNext() {
        return this.returned < this.count;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = this.values.get(this.position);
        // Slots wrap around: after the last slot comes slot 0.
        this.position = (this.position + 1) % this.capacity;
        this.returned++;
        return value;
    }
}
