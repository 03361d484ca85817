package unnamed;

/**
 * The call state that SuspendContinuation15 keeps across suspension points.
 */
public interface CallState {
}
