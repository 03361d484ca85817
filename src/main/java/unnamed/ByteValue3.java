/*
 * Holds an int narrowed to a byte, so 300 is stored as 44.
 */
package unnamed;

public final class ByteValue3 extends ValueBase {
    public final byte value;

    public ByteValue3(int value) {
        super();
        this.value = (byte) value;
    }
}
