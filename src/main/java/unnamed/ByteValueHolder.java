/*
 * Keeps one value that arrives as an int but is stored narrowed to a byte, so 200 becomes -56.
 */
package unnamed;

public abstract class ByteValueHolder {
    public final byte value;

    public ByteValueHolder(int i) {
        this.value = (byte) i;
    }
}
