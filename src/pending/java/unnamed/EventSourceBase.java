package unnamed;

/**
 * Subinterface of EventSource that adds no members of its own.
 */
public interface EventSourceBase extends EventSource {
}
