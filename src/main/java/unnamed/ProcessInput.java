package unnamed;

/**
 * The input that SuspendContinuation6 keeps across suspension points.
 */
public interface ProcessInput {
}
