package unnamed;

/** A native capability event, queued by AliceController.onEvent on its event queue. */
public final class EventMessage {
    public final Object event;

    public EventMessage(Object event) {
        this.event = event;
    }
}
