package unnamed;

/**
 * Thrown when a child node cannot be added to a tree node.
 */
public class VisitException extends Exception {
}
