/*
 * A growable boolean buffer: ensureCapacity enlarges the backing array when needed, and build
 * returns a new array holding only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends PrimitiveArrayBuilder {
    /**
     * Its length is the capacity and may exceed size; entries past size are not part of the built
     * result.
     */
    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        boolean[] values = this.values;
        if (values.length < capacity) {
            // Growth doubles the array: length 4 asked for 5 becomes 8, asked for 20 becomes 20,
            // and a length-0 array goes straight to the requested capacity.
            int newCapacity = values.length * 2;
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }

            this.values = Arrays.copyOf(values, newCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
