/*
 * Wraps an ExecutorService so that only the most recently submitted task is tracked. execute
 * cancels the tracked Future with interruption and then submits the new runnable, while
 * cancelPending cancels the Future and drops it. Both go through cancelCurrent, and each changes
 * the future field while holding lock.
 */
package com.yandex.searchlib.reactive;

import debug.DebugFlags;

import com.yandex.suggest.utils.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Executor that cancels the currently running task before submitting a new one.
 */
public class InterruptExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    /**
     * The Future of the latest submitted task, or null before the first execute and after
     * cancelPending.
     */
    public Future<?> future;

    public InterruptExecutor(final ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Cancels the current task and forgets it.
     * @return true if current future was canceled.
     */
    public final boolean cancelPending() {
        boolean result = false;
        if (future != null) {
            synchronized (lock) {
                result = cancelCurrent();
                future = null;
            }
        }
        return result;
    }

    /**
     * Calls cancel(true), so a task that is already running has its thread interrupted. Returns
     * false when nothing is tracked or when cancel refuses, as for a finished task. It neither
     * clears the field nor takes lock; its callers hold lock.
     */
    public final boolean cancelCurrent() {
        final Future<?> current = future;
        boolean result = false;
        if (current != null) {
            result = current.cancel(true);
            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:InterruptExecutor]",
                        "Current future is canceled - " + result + " future " + this.future);
            }
        }
        return result;
    }

    @Override
    public final void execute(final Runnable r) {
        synchronized (lock) {
            if (future != null) {
                cancelCurrent();
            }
            // The new Future replaces the old one even when cancelling failed, so only the latest
            // task stays reachable for cancellation.
            future = executor.submit(r);
            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:InterruptExecutor]", "New future is started - " + future);
            }
        }
    }
}
