package unnamed;

/**
 * Base of the shared instances that each hold one byte value, such as OneByteValue.ONE and
 * ZeroByteSingleton.ZERO.
 */
public abstract class ByteBase {
    public final byte value;

    public ByteBase(byte value) {
        this.value = value;
    }
}
