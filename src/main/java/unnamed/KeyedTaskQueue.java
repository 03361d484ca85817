package unnamed;

/** Queue of request tasks; the key picks the slot a task is queued in. */
public interface KeyedTaskQueue {
    void enqueue(Object key, Runnable task);
}
