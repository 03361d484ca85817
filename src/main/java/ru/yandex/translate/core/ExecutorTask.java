/*
 * FutureTask that reports its progress to an Android Handler as messages. The what code 1 marks
 * the start of a run, 2 carries the result and 0 carries the failure cause. Each message object is
 * an ExecutorTaskResult holding the task's tag and payload, so the receiver can match the message
 * to its task. A cancelled task sends no outcome message.
 */
package ru.yandex.translate.core;

import android.os.Handler;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Тут будем возвращать еще и информацию о таске, чтобы по тэгу можно было проверить,
 * что результат относится к активной задаче и т.д.
 */
public class ExecutorTask extends FutureTask {

    private final String tag;
    private final Object payload;
    private final Handler handler;

    /**
     * Volatile because done sets it on the worker thread, while isValid may read it on another
     * thread.
     */
    private volatile boolean failed;

    public ExecutorTask(String tag, Object payload, Callable callable, Handler handler) {
        super(callable);
        this.tag = tag;
        this.payload = payload;
        this.handler = handler;
    }

    public void cancelTask() {
        cancel(true);
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isFailed() {
        return failed;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Sent before the callable runs, so the receiver learns about the start before any result.
        sendResult(1, null);
        super.run();
    }

    /**
     * Does nothing until the task is complete. It then sends code 1 again and re-delivers the same
     * outcome through done.
     */
    public void notifyDone() {
        if (!isDone()) {
            return;
        }

        sendResult(1, null);
        done();
    }

    public static boolean isValid(ExecutorTask task) {
        return task != null && !task.isFailed() && !task.isCancelled();
    }

    public static boolean isPending(ExecutorTask task) {
        return ExecutorTask.isValid(task) && !task.isDone();
    }


    @Override
    protected void done() {
        if (isCancelled()) {
            return;
        }
        try {
            // Does not block, because done runs only after the computation has finished.
            Object result = get();
            sendResult(2, result);

        } catch (Exception ex) {
            // Any exception other than ExecutionException is dropped without sending a message.
            if (ex instanceof ExecutionException) {
                failed = true;
                sendResult(0, ex.getCause());
            }
        }
    }

    protected void sendResult(int resultCode, Object result) {
        // With no handler the task still runs but reports nothing.
        if (handler == null) {
            return;
        }

        ExecutorTaskResult taskResult = new ExecutorTaskResult(tag, payload, result);
        handler.obtainMessage(resultCode, taskResult).sendToTarget();
    }

}
