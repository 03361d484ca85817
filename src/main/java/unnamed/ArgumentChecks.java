package unnamed;

/**
 * Argument validation helpers.
 */
public abstract class ArgumentChecks {

    /**
     * Throws an exception with given message.
     *
     * @param s Exception message.
     * @throws IllegalArgumentException always.
     */
    public static final void fail(String s) {
        // Never returns normally, so callers can treat the call as the end of their path.
        throw new IllegalArgumentException(s);
    }

    /** Throws for a negative argument; never returns normally. */
    public static final void rejectNegative() {
        throw new IllegalArgumentException();
    }

    /** Throws when value is negative, naming the argument in the message. */
    public static final int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
