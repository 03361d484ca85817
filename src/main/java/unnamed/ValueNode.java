package unnamed;

/**
 * A data item of a CBOR-like value tree. Items sort by the rank of their major type first; each
 * kind orders its own values after that.
 */
public abstract class ValueNode implements Comparable {

    public abstract int rank();

    /**
     * The major type sits in the top three bits of the initial byte, so 96 (0x60, text string)
     * ranks 3.
     */
    public static int rankOf(byte initialByte) {
        return (initialByte >> 5) & 7;
    }
}
