package com.yandex.passport.legacy.async;

/**
 * Handle of a submitted ExecutorTask. Cancelling it cancels the task chain and the executor's
 * future.
 */
public final class Future {
    public ExecutorTask task;
    public java.util.concurrent.Future executorFuture;

    public final void cancel() {
        ExecutorTask task = this.task;
        if (task != null) {
            task.cancel();
        }
        java.util.concurrent.Future executorFuture = this.executorFuture;
        if (executorFuture != null) {
            executorFuture.cancel(true);
        }
    }
}
