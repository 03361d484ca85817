package unnamed;

/**
 * Throw helpers shared by the generated code: each one throws and never returns normally.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * An unexpected value: the message is prefix, the value, then suffix.
     */
    public static void unexpected(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
