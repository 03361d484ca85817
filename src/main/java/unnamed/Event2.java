package unnamed;

/**
 * An event of an event-kept store (Add, Remove).
 */
public interface Event2 {
}
