package unnamed;

/**
 * A thin Atom subclass that adds no state beyond the type byte and flags passed up.
 */
public final class ByteIntPair extends Atom {
    public ByteIntPair(byte type, int flags) {
        super(type, flags);
    }
}
