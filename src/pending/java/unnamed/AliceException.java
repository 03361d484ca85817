package unnamed;

/**
 * Checked exception that carries a FormatDescription along with either a message or a cause.
 */
public final class AliceException extends Exception {
    public final FormatDescription errorInfo;

    public AliceException(final String message,
                          final FormatDescription errorInfo) {
        super(message);
        this.errorInfo = errorInfo;
    }

    public AliceException(final UnhandledInputFormatException cause,
                          final FormatDescription errorInfo) {
        super(cause);
        this.errorInfo = errorInfo;
    }
}
