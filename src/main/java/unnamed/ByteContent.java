/*
 * Holds one byte array, stored as given without a copy.
 */
package unnamed;

public final class ByteContent {
    public final byte[] bytes;

    public ByteContent(byte[] bytes) {
        this.bytes = bytes;
    }
}
