package unnamed;

/**
 * Thrown when a node is found in a state its operation does not allow.
 */
public final class NodeStateException extends IllegalStateException {

    public NodeStateException(String message) {
        super(message);
    }
}
