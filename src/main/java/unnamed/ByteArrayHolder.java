/*
 * Immutable reference to a byte array; the constructor stores the given array itself and does not
 * copy it.
 */
package unnamed;

public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bArr) {
        this.bytes = bArr;
    }
}
