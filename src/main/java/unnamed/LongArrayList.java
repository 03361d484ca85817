/*
 * Stores longs in a growable primitive array. Only the first size slots count; equals, hashCode
 * and toString ignore any spare capacity beyond them.
 */
package unnamed;

import kotlin.ranges.IntProgression;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] elements;

    public LongArrayList() {
        this(16);
    }

    public LongArrayList(int capacity) {
        // Capacity 0 reuses the shared Constants2.EMPTY_LONGS instead of allocating, and the first
        // add replaces it with a new array.
        this.elements = capacity == 0 ? Constants2.EMPTY_LONGS : new long[capacity];
    }

    public final void add(long value) {
        int newSize = this.size + 1;
        long[] values = this.elements;
        // Growth is max(newSize, 1.5 times the length): 16 grows to 24, 0 grows to 1 and 1 grows
        // to 2.
        if (values.length < newSize) {
            values = Arrays.copyOf(values, Math.max(newSize, (values.length * 3) / 2));
            this.elements = values;
        }
        int oldSize = this.size;
        values[oldSize] = value;
        this.size = oldSize + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongArrayList) {
            LongArrayList other = (LongArrayList) obj;
            if (other.size == this.size) {
                long[] values = this.elements;
                long[] otherValues = other.elements;
                // until(0, size) spans 0 to size-1, so two empty lists get start > end and compare
                // equal.
                IntProgression range = kotlin.ranges.RangesKt.until(0, this.size);
                int start = range.getFirst();
                int end = range.getLast();
                if (start <= end) {
                    // The walk returns false at the first differing element and true once the last
                    // index matches.
                    while (values[start] == otherValues[start]) {
                        if (start != end) {
                            start++;
                        } else {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int count = this.size;
        // Each element's hash is multiplied by 31 and summed, so the order does not matter: [1, 2]
        // and [2, 1] hash alike.
        int hash = 0;
        for (int i = 0; i < count; i++) {
            hash += Long.hashCode(values[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Output has the form [1, 2, 3].
        StringBuilder sb = new StringBuilder("[");
        long[] values = this.elements;
        int count = this.size;
        int i = 0;
        while (i < count) {
            long value = values[i];
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(value);
            i++;
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
