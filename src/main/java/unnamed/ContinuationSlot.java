package unnamed;

/**
 * A slot that the continuations of a SuspendDataSource keep across suspension points.
 */
public interface ContinuationSlot {
}
