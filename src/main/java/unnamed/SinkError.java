package unnamed;

/**
 * An audio sink failure with its message, as the audio session logs and reports it (a fatal one is
 * told apart by its subtype).
 */
public abstract class SinkError {
    public final String message;

    protected SinkError(String message) {
        this.message = message;
    }
}
