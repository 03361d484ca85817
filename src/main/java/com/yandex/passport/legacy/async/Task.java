/*
 * Base for cancellable units of work linked through parent references. cancel marks this task and
 * every ancestor. checkCancelled lets execute implementations abort between steps by throwing.
 */
package com.yandex.passport.legacy.async;

import com.yandex.passport.common.logger.LoggerHolder;

import unnamed.ParcelException;

public abstract class Task {
    public boolean cancelled;
    public final Task parent;

    public Task(Task parent) {
        this.parent = parent;
    }

    /**
     * Runs the runnable on the pool through a CallableTask inside an ExecutorTask and returns the
     * Future so the caller can cancel it.
     */
    public static Future fromRunnable(Runnable runnable) {
        TaskCallable taskCallable = new TaskCallable(runnable, (byte) 1);
        CallableTask callableTask = new CallableTask(taskCallable);
        // The runnable has no result to deliver; an error is only logged.
        return new ExecutorTask(callableTask)
                .submitWithCallbacks(result -> {
                },
                error -> LoggerHolder.log(6, null, "Task failed", (Throwable) error));
    }

    public final boolean cancel() {
        this.cancelled = true;
        Task task = this.parent;
        if (task != null) {
            // Cancellation climbs the parent chain, so cancelling a wrapper also cancels what it
            // wraps. The result is true in every case.
            return task.cancel();
        }
        return true;
    }

    public final void checkCancelled() {
        if (this.cancelled) {
            // The exception unwinds execute, so no later step of a chained task runs.
            throw new ParcelException(0);
        }
    }

    public abstract Object execute() throws Exception;
}
