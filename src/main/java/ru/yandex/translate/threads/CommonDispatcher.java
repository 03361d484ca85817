/*
 * Runs submitted tasks on one shared background worker, reached through a holder-provided
 * instance. Submission errors are printed instead of thrown to the caller.
 */
package ru.yandex.translate.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public class CommonDispatcher {

    private final Object lock = new Object();
    private final ThreadPoolExecutor executor;

    // Singleton
    CommonDispatcher() {
        // A single worker thread means tasks run one after another, in the order they were
        // submitted.
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    }

    public static CommonDispatcher getInstance() {
        return CommonDispatcher$CommonDispatcherHolder.instance;
    }

    public void execute(final Runnable task) {
        synchronized (lock) {
            try {
                // The Future returned by submit is dropped, so any exception a task throws stays
                // inside it and is never reported.
                executor.submit(task);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                // submit throws this when the task is null.
                e.printStackTrace();
            }
        }
    }

}
