package unnamed;

/**
 * An update of a running request, as the Alice capability reports it to AliceController
 * (onRequestUpdate), which queues it unchanged as a RequestUpdateMessage.
 */
public final class RequestUpdate {
    public final Object payload;

    public RequestUpdate(Object payload) {
        this.payload = payload;
    }
}
