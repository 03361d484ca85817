package ru.yandex.searchlib.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Executors the library's components use before the library itself is ready (its own executor
 * comes with the initialized library).
 */
public final class SlExecutors {

    /**
     * Runs background work, such as a job waiting for the library to finish its start.
     * GUESS: a cached pool of daemon threads, so waiting work does not keep the process alive.
     */
    public static final Executor BACKGROUND = createBackground();

    private SlExecutors() {
    }

    private static ExecutorService createBackground() {
        return Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "SearchLibBackground");
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
