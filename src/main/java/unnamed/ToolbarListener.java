package unnamed;

/**
 * Listener that a toolbar keeps for its screen buttons. The toolbar reads the screen it serves from
 * the implementation.
 */
public interface ToolbarListener {
}
