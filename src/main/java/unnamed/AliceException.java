package unnamed;

/**
 * Checked exception that carries a FormatInfo along with either a message or a cause.
 */
public final class AliceException extends Exception {
    public final FormatInfo errorInfo;

    public AliceException(final String message,
                          final FormatInfo errorInfo) {
        super(message);
        this.errorInfo = errorInfo;
    }

    public AliceException(final UnhandledInputFormatException cause,
                          final FormatInfo errorInfo) {
        super(cause);
        this.errorInfo = errorInfo;
    }
}
