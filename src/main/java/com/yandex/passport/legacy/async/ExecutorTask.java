/*
 * Wraps a task so it runs on a shared cached thread pool and reports back on the main thread.
 * submitWithCallbacks builds a Future and wraps the two listeners in ResultDispatchers, kind 0 for
 * results and kind 1 for errors. It then submits a CallbackTask built from them and from a
 * TaskCallable that checks cancellation before running the wrapped task.
 */
package com.yandex.passport.legacy.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorTask extends Task {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Main-looper handler that ResultDispatcher posts listener calls to.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Task task;

    public ExecutorTask(Task task) {
        // Making the wrapped task the parent means cancel on this wrapper also cancels the wrapped
        // task.
        super(task);
        this.task = task;
    }

    @Override
    public final Object execute() throws Exception {
        return this.task.execute();
    }

    public final Future submitWithCallbacks(ResultListener resultListener, ResultListener errorListener) {
        Future future = new Future();
        future.task = this;
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, future, resultListener, (byte) 0);
        ResultDispatcher errorDispatcher = new ResultDispatcher(this, future, errorListener, (byte) 1);
        TaskCallable taskCallable = new TaskCallable(this, (byte) 0);
        CallbackTask callbackTask = new CallbackTask(resultDispatcher, taskCallable, errorDispatcher);
        // The executor's own future is kept on the returned Future next to this task.
        future.executorFuture = executor.submit(callbackTask);
        return future;
    }
}
