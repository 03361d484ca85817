/*
 * Wraps a byte array so it can serve as a hash key compared by contents; the hash is computed
 * once, so the array must not change afterwards.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper {
    public final int hash;
    public final byte[] data;

    public ByteArrayWrapper(byte[] data) {
        this.hash = Arrays.hashCode(data);
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ByteArrayWrapper && Arrays.equals(data, ((ByteArrayWrapper) o).data);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
