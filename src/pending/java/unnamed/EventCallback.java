package unnamed;

public interface EventCallback {
    /**
     * A single-method callback that receives the sender and the data of one event.
     */
    void handleEvent(EventSender sender, EventData data);
}
