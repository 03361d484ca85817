/*
 * Wraps one byte in ByteBase; ONE is a shared instance holding 1.
 */
package unnamed;

public final class OneByteValue extends ByteBase {
    public static final OneByteValue ONE = new OneByteValue((byte) 1);

    public OneByteValue(byte b) {
        super(b);
    }
}
