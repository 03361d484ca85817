package unnamed;

/**
 * Base of the handlers registered for events.
 */
public abstract class EventHandler {
}
