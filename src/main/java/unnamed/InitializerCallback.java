package unnamed;

/**
 * The pair that SuspendingIterator keeps across suspension points.
 */
public interface InitializerCallback {
}
