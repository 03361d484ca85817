package unnamed;

/** What a TouchListener is handed when a touch arrives. */
public interface EventSubscriber {
}
