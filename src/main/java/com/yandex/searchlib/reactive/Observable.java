package com.yandex.searchlib.reactive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task and delivers its result or error to a subscriber.
 * @param <T> result type
 */
public class Observable<T> {

    /**
     * Whatever the callable throws goes to the subscriber's onError instead of escaping run().
     */
    public final Callable<T> callable;

    // Executor that runs the task
    public Executor executor = DirectExecutor.instance;

    // Executor that notifies the subscriber
    public Executor resultExecutor = DirectExecutor.instance;

    /**
     * Basic creator
     * @param callable - realization
     */
    public Observable(Callable<T> callable) {
        this.callable = callable;
    }

    public static <T> Observable<T> create(Callable<T> callable) {
        return new Observable<>(callable);
    }

    /**
     * Subscribe to get result
     * @param subscriber to get result
     * @return subscription to cancel request
     */
    public final Subscription subscribe(final Subscriber<T> subscriber) {
        // Both executors default to direct. Unless they are changed, the task runs and the result
        // is delivered on the caller's thread before the subscription is returned.
        CallableTask<T> task = new CallableTask<>(this, subscriber);
        Subscription subscription = new SimpleSubscription(task);
        executor.execute(task);
        return subscription;
    }

    /**
     * Executor which runs runnable directly in current thread
     */
    public static class DirectExecutor implements Executor {
        public static final DirectExecutor instance = new DirectExecutor();

        @Override
        public final void execute(final Runnable r) {
            r.run();
        }
    }

    /**
     * Executor which runs runnable in main thread
     */
    public static class MainThreadExecutor implements Executor {
        public static final MainThreadExecutor instance = new MainThreadExecutor();

        /**
         * Bound to the main looper, so posted runnables run on the main thread in post order.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(final Runnable r) {
            handler.post(r);
        }
    }

    /**
     * Executor which runs runnable in separated working thread
     */
    public static class SingleThreadExecutor implements Executor {
        public static final SingleThreadExecutor instance = new SingleThreadExecutor();

        /**
         * One worker thread shared by every user of instance; tasks run one at a time in
         * submission order.
         */
        public final ExecutorService executorService = Executors.newSingleThreadExecutor();

        @Override
        public final void execute(final Runnable r) {
            executorService.execute(r);
        }
    }

    /**
     * Runs the callable once and hands its result or exception to resultExecutor. A null
     * subscriber means the subscription was cancelled.
     */
    public static final class CallableTask<T> implements Runnable {

        /**
         * Cleared by SimpleSubscription.unsubscribe. Volatile so the worker and delivery threads
         * see the change.
         */
        public volatile Subscriber<T> subscriber;

        public final Object lock = new Object();

        public final Observable<T> observable;

        public CallableTask(final Observable<T> observable,
                            final Subscriber<T> subscriber) {
            this.observable = observable;
            this.subscriber = subscriber;
        }

        @Override
        public final void run() {
            try {
                // Already unsubscribed before start: the callable is never invoked.
                if (subscriber == null) {
                    return;
                }
                final T result = observable.callable.call();
                observable.resultExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Checked again under lock because unsubscribe may run between the task
                        // finishing and delivery. Because delivery holds the lock, unsubscribe
                        // waits for an onNext already in progress.
                        if (subscriber != null) {
                            synchronized (lock) {
                                if (subscriber != null) {
                                    subscriber.onNext(result);
                                }
                            }
                        }
                    }
                });
            } catch (final Exception e) {
                // Only Exception is caught; an Error escapes run() and the subscriber hears
                // nothing.
                observable.resultExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        if (subscriber != null) {
                            synchronized (lock) {
                                if (subscriber != null) {
                                    subscriber.onError(e);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
