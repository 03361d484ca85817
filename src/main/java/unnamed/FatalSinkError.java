package unnamed;

/**
 * An audio sink failure the session cannot recover from; the audio session turns it into a
 * FatalStartFailure instead of an ordinary start failure.
 */
public final class FatalSinkError extends SinkError {
    public FatalSinkError(String message) {
        super(message);
    }
}
