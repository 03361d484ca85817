package unnamed;

/**
 * Checked exception whose message includes the unhandled format's string form.
 */
public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(AudioFormatInfo format) {
        super("Unhandled input format: " + format);
    }
}
