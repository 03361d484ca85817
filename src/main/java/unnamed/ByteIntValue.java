package unnamed;

/**
 * Passes the type and value to Atom unchanged.
 */
public final class ByteIntValue extends Atom {
    public ByteIntValue(byte type, int value) {
        super(type, value);
    }

    /**
     * Atom declares this measure, but this kind has no measure of its own: nothing calls it on
     * this kind, and a call fails as a missing implementation would.
     */
    @Override
    public int measureFirst(int i) {
        throw new AbstractMethodError("ByteIntValue.measureFirst");
    }

    @Override
    public int measureSecond(int i) {
        throw new AbstractMethodError("ByteIntValue.measureSecond");
    }
}
