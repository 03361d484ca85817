package unnamed;

/**
 * A caught exception carried as the error of a Failure2.
 */
public final class ExceptionInfo {
    public final Throwable cause;

    public ExceptionInfo(Throwable cause) {
        this.cause = cause;
    }

    public final String getMessage() {
        return this.cause.getMessage();
    }

    @Override
    public final String toString() {
        return "ExceptionInfo(cause=" + this.cause + ")";
    }
}
