/*
 * Hands a task's result or error to a listener by posting to the owning ExecutorTask's main-thread
 * handler. The value is dropped at delivery time if the task was cancelled in the meantime.
 */
package com.yandex.passport.legacy.async;

public final class ResultDispatcher implements ResultListener {
    // 0 dispatches a result, anything else dispatches an error.
    public final byte kind;
    public final ExecutorTask task;
    public final Future future;
    public final ResultListener listener;

    public ResultDispatcher(ExecutorTask task, Future future, ResultListener listener, byte kind) {
        this.kind = kind;
        this.task = task;
        this.future = future;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        ExecutorTask task = this.task;
        switch (kind) {
            case 0:
                {
                    // Posting rather than calling directly moves delivery off the worker thread.
                    // Cancellation is checked when the post runs, not when it is queued.
                    task.mainHandler.post(() -> deliver(result));
                    return;
                }
            default:
                {
                    // In error mode the value must be a Throwable; any other object throws
                    // ClassCastException here, on the calling thread.
                    Throwable error = (Throwable) result;
                    task.mainHandler.post(() -> deliver(error));
                    return;
                }
        }
    }

    /**
     * Runs on the main thread. Nothing is delivered once the task has been cancelled.
     */
    private void deliver(Object value) {
        if (!this.task.cancelled) {
            this.listener.onResult(value);
        }
    }
}
