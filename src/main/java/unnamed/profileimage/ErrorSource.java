package unnamed.profileimage;

/**
 * The avatar source when the picture failed (SuspendActionLambda kind 15 shows the error drawable).
 */
public final class ErrorSource {
    public static final ErrorSource INSTANCE = new ErrorSource();

    private ErrorSource() {
    }
}
