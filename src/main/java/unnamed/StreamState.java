package unnamed;

/**
 * The state that a StreamController reports.
 */
public interface StreamState {
}
