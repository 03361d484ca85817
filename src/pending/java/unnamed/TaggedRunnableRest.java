package unnamed;

/**
 * Split off TaggedRunnable: its tag 7 (clears a PendingTask's pending value, then runs its
 * callback), which nothing in the tree builds; it pulled PendingTask into the start. Tag 10 (a
 * SessionCleaner's cleanup) is built nowhere either.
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

    /** TaggedRunnable tag 10. */
    void tag10() {
                SessionCleaner.cleanup((SessionCleaner) this.target);
                return;
    }
}
