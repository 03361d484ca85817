package unnamed;

/** Executor of a request coordinator: its single and batch request tasks go into its queue. */
public final class RequestQueueExecutor {
    public final KeyedTaskQueue queue;

    public RequestQueueExecutor(KeyedTaskQueue queue) {
        this.queue = queue;
    }
}
