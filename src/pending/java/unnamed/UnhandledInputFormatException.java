package unnamed;

/**
 * Checked exception whose message includes the unhandled format's string form.
 */
public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(InputFormat format) {
        super("Unhandled input format: " + format);
    }
}
