/*
 * ByteBase subtype whose shared ZERO instance wraps the byte 0.
 */
package unnamed;

public final class ZeroByteSingleton extends ByteBase {
    public static final ZeroByteSingleton ZERO = new ZeroByteSingleton((byte) 0);

    public ZeroByteSingleton(byte value) {
        super(value);
    }
}
