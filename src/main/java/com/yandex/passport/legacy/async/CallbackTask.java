package com.yandex.passport.legacy.async;

import java.util.concurrent.Callable;

/**
 * What the executor runs for ExecutorTask.submitWithCallbacks: calls the callable and hands its
 * result to the result listener, or what it threw to the error listener.
 */
public final class CallbackTask implements Runnable {
    public final ResultListener resultListener;
    public final Callable callable;
    public final ResultListener errorListener;

    public CallbackTask(ResultListener resultListener, Callable callable, ResultListener errorListener) {
        this.resultListener = resultListener;
        this.callable = callable;
        this.errorListener = errorListener;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.callable.call();
        } catch (Throwable error) {
            this.errorListener.onResult(error);
            return;
        }
        this.resultListener.onResult(result);
    }
}
