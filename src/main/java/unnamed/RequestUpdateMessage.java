package unnamed;

/** A request update, queued by AliceController.onRequestUpdate on its event queue. */
public final class RequestUpdateMessage {
    public final Object request;

    public RequestUpdateMessage(Object request) {
        this.request = request;
    }
}
