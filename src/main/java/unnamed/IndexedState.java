package unnamed;

/**
 * State kept for a position in a list.
 */
public interface IndexedState {
}
