package unnamed;

/**
 * An event that carries text content to the handlers of an event channel.
 */
public final class TextEvent {

    public final Object payload;

    public TextEvent(Object payload) {
        this.payload = payload;
    }
}
