package unnamed;

/**
 * Work that can be cancelled. onComplete is told when the work finished on its own; by default it
 * does nothing.
 */
public interface Cancellable {
    void cancel();

    default void onComplete() {
    }
}
