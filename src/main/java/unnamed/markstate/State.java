package unnamed.markstate;

/**
 * A state value that callers tell apart by instance (ActiveState is the shared "Active" one).
 */
public interface State {
}
