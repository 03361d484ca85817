package unnamed;

/**
 * The argument that SuspendingContinuationImpl keeps across suspension points.
 */
public interface SuspendArgument {
}
