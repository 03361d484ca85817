package com.yandex.suggest.helpers;

import androidx.annotation.NonNull;

import com.yandex.searchlib.reactive.Observable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of the suggest SDK: a pool for source tasks, one background thread for ordered work
 * (warm-up, history), a pool for network requests, and the main thread for results. Each executor
 * is created on first use.
 */
public class ExecutorProvider {

    private ExecutorService executor;
    private ExecutorService executorService;
    private ExecutorService requestExecutorService;

    /**
     * @return pool that runs the tasks of several sources side by side
     */
    @NonNull
    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * @return one background thread; tasks run one at a time in submission order
     */
    @NonNull
    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        return executorService;
    }

    /**
     * @return pool that runs network requests
     */
    @NonNull
    public synchronized ExecutorService getRequestExecutorService() {
        if (requestExecutorService == null) {
            requestExecutorService = Executors.newCachedThreadPool();
        }
        return requestExecutorService;
    }

    /**
     * @return executor that delivers results on the main thread
     */
    @NonNull
    public Executor getResultExecutor() {
        return Observable.MainThreadExecutor.instance;
    }
}
