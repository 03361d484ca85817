package unnamed;

/**
 * What SuspendingTask kind 4 observes: the shared stream it collects.
 */
public final class StreamObserver {
    public final Object stream;

    public StreamObserver(Object stream) {
        this.stream = stream;
    }
}
