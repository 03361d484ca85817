package unnamed;

/**
 * The last event of a tunneled call's stream. error is null when the stream ended normally.
 */
public final class CallCompleted extends CallEvent {
    public final Throwable error;

    public CallCompleted(Throwable error) {
        this.error = error;
    }
}
