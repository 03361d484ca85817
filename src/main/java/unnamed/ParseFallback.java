package unnamed;

/**
 * Shared fallback objects told apart by kind (AppHelper keeps kind 25), plus the failures that
 * callers raise when a lookup or a range has nothing to give.
 */
public final class ParseFallback {
    public final byte kind;

    public ParseFallback(byte kind) {
        this.kind = kind;
    }

    /**
     * A random value was asked from an empty range; the message names the range.
     */
    public static void failEmptyRange(Object range, String message) {
        throw new IllegalArgumentException(message + range);
    }

    /**
     * A value that has no entry was asked for; the message names it.
     */
    public static void fail(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
