package unnamed;

/**
 * The context that SuspendingContinuation7 keeps across suspension points.
 */
public interface SuspendContext {
}
