/*
 * Runs a callable as a future and reports its progress to an Android Handler. It sends a running
 * message when it starts, then either the result or the failure cause, each wrapped with the tag
 * and the request data. A cancelled task sends nothing after the running message.
 */
package ru.yandex.translate.core.translate.neo;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class ExecutorTask<V> extends FutureTask<V> {

    private final TranslateData data;
    private final String tag;

    private volatile Handler handler;
    private volatile boolean failed;

    public ExecutorTask(TranslateData data, String tag, Callable<V> callable, Handler handler) {
        super(callable);

        this.tag = tag;
        this.data = data;

        this.handler = handler;
    }

    public void cancelTask() {
        cancel(true);
    }

    public boolean isFailed() {
        return failed;
    }

    public TranslateData getData() {
        return data;
    }

    // Message codes: 0 - error, 1 - running, 2 - result
    @Override
    public void run() {
        // Sent on the worker thread before the callable runs, so the handler sees the running
        // state first.
        sendMessage(1, null);
        super.run();
    }

    /**
     * Replays the running message and then the outcome for a task that has already finished; it
     * does nothing while the task is still pending.
     */
    public void deliverIfDone() {
        if (isDone()) {
            sendMessage(1, null);
            done();
        }
    }

    @Override
    protected void done() {
        // get() does not block here because done() only runs on a completed task. Exceptions other
        // than ExecutionException are dropped with no message, and failed stays false.
        if (!isCancelled()) {
            try {
                sendMessage(2, get());
            } catch (Exception e) {
                if (e instanceof ExecutionException) {
                    failed = true;
                    sendMessage(0, e.getCause());
                }
            }
        }
    }

    protected void sendMessage(int what, Object result) {
        // With no handler, messages are discarded.
        if (handler != null) {
            handler.obtainMessage(what, new ExecutorTaskResult(tag, data, result)).sendToTarget();
        }
    }
}
