package unnamed;

/**
 * A thin Atom subclass that adds no state beyond the type byte and flags passed up.
 */
public final class ByteIntPair extends Atom {
    public ByteIntPair(byte type, int flags) {
        super(type, flags);
    }

    /**
     * Atom declares this measure, but this kind has no measure of its own: nothing calls it on
     * this kind, and a call fails as a missing implementation would.
     */
    @Override
    public int measureFirst(int i) {
        throw new AbstractMethodError("ByteIntPair.measureFirst");
    }

    @Override
    public int measureSecond(int i) {
        throw new AbstractMethodError("ByteIntPair.measureSecond");
    }
}
