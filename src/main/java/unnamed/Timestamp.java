package unnamed;

/**
 * One point in time as a long; MemoizingTimeResolver keeps the last start and end it saw.
 */
public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    /**
     * The width of a packed size: the float in the high 32 bits.
     */
    public static float width(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >>> 32));
    }

    /**
     * The height of a packed size: the float in the low 32 bits.
     */
    public static float height(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
