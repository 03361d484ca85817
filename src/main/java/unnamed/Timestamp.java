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
}
