package unnamed;

public final class WrappedRuntimeException2 extends RuntimeException {

    /**
     * The no-argument form leaves both the message and the cause null.
     */
    public WrappedRuntimeException2() {
    }

    /** Carries a contextual message and the original cause. */
    public WrappedRuntimeException2(String message, Throwable cause) {
        super(message, cause);
    }

}
