package unnamed;

/** A capability error, queued by AliceController.onError on its event queue. */
public final class ErrorMessage {
    public final Object error;

    public ErrorMessage(Object error) {
        this.error = error;
    }
}
