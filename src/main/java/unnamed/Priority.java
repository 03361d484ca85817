package unnamed;

/**
 * The priority a request is made with; RequestPriority's instances differ only by identity.
 */
public interface Priority {
}
