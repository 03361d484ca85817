package unnamed;

/**
 * Split off TaggedRunnable: its tag 7 (clears a PendingTask's pending value, then runs its
 * callback), which nothing in the tree builds; it pulled PendingTask into the start.
 */
final class TaggedRunnableRest {
    final Object target;

    TaggedRunnableRest(Object target) {
        this.target = target;
    }

    /** TaggedRunnable tag 7. */
    void tag7() {
        PendingTask pendingTask = (PendingTask) this.target;
        // pending is cleared before the callback runs. A callback that sets pending again
        // keeps its new value.
        pendingTask.pending = null;
        Runnable callback = pendingTask.callback;
        if (callback != null) {
            callback.run();
            return;
        }
        return;
    }
}
