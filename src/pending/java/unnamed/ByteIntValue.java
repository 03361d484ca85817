package unnamed;

/**
 * Passes the type and value to Atom unchanged.
 */
public final class ByteIntValue extends Atom {
    public ByteIntValue(byte type, int value) {
        super(type, value);
    }
}
