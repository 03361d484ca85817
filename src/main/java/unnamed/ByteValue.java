/*
 * Immutable holder for one byte, set once in the constructor.
 */
package unnamed;

public final class ByteValue {

    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }
}
