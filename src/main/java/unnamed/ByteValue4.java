/*
 * Value key that wraps one byte; two instances are equal exactly when their bytes match, and the
 * hash follows that byte.
 */
package unnamed;

public final class ByteValue4 implements ValueKey {
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ByteValue4)) return false;
            ByteValue4 byteValue4 = (ByteValue4)object;
            if (this.value != byteValue4.value) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    public final byte value;

    public ByteValue4(int n) {
        // The cast keeps only the low eight bits, so 300 becomes 44 and 255 becomes -1.
        this.value = (byte)n;
    }

}
