package unnamed;

/** A new assistant status, queued by AliceController.onStatus on its event queue. */
public final class StatusMessage {
    public final Object status;

    public StatusMessage(Object status) {
        this.status = status;
    }
}
