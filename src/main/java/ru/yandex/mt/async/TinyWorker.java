/*
 * Builds a one-shot background job. The constructor wraps a Callable in a HandlerFutureTask whose
 * callback is a TaskCallback, and start submits that task to an executor, by default a shared pool
 * of four threads. Consumers must be registered before start, because onSuccess and onError are
 * ignored once it is started. The result or error then arrives on the main thread and reaches only
 * the matching consumer. Both consumers are cleared after delivery or cancel.
 */
package ru.yandex.mt.async;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.mt.java8.Consumer;

public class TinyWorker<V> implements AsyncWorker<V> {

    /**
     * Shared by all workers created without an explicit executor, so at most four such jobs run at
     * once and the rest wait in the pool's queue.
     */
    private static final ExecutorService defaultExecutor = Executors.newFixedThreadPool(4);

    private final HandlerFutureTask<V> futureTask;
    /**
     * Field initializers run before the constructor body, so this already exists when it is passed
     * to HandlerFutureTask.
     */
    private final TaskCallback<V> callback = new TaskCallback<>();
    private final ExecutorService executor;
    /**
     * Guards against submitting the same FutureTask twice and against changing consumers after
     * submission.
     */
    private boolean started;

    public TinyWorker(Callable<V> c) {
        this(c, defaultExecutor);
    }

    public TinyWorker(Callable<V> c, ExecutorService executor) {
        this.futureTask = new HandlerFutureTask<>(c, callback);
        this.executor = executor;
    }

    @Override
    public void cancel() {
        // Clearing the consumers first means nothing is called even if the task has already
        // completed. cancel(true) also interrupts a running callable. Cancelling before start
        // still lets start submit the task, but a cancelled FutureTask's run returns without
        // calling the callable.
        callback.reset();
        futureTask.cancel(true);
    }

    @Override
    public AsyncWorker<V> start() {
        // A second start returns the same worker without resubmitting; a FutureTask runs at most
        // once anyway.
        if (started) {
            return this;
        }

        started = true;
        executor.execute(futureTask);
        return this;
    }

    @Override
    public AsyncWorker<V> onSuccess(Consumer<V> consumer) {
        // Once the worker is started, a new consumer is dropped and the earlier one, or none,
        // stays in place.
        if (started) {
            return this;
        }
        callback.setSuccessConsumer(consumer);
        return this;
    }

    @Override
    public AsyncWorker<V> onError(Consumer<Throwable> consumer) {
        if (started) {
            return this;
        }
        callback.setErrorConsumer(consumer);
        return this;
    }

    public static <V> AsyncWorker<V> create(Callable<V> c) {
        return new TinyWorker<>(c);
    }

    public static <V> AsyncWorker<V> createWithExecutor(Callable<V> c, ExecutorService executorService) {
        return new TinyWorker<>(c, executorService);
    }

    /**
     * The same as {@link #createWithExecutor}.
     */
    public static <V> AsyncWorker<V> create(Callable<V> c, ExecutorService executorService) {
        return createWithExecutor(c, executorService);
    }

    static class TaskCallback<V> implements HandlerFutureTask.Callback<V> {

        private Consumer<Throwable> errorConsumer;
        private Consumer<V> successConsumer;

        @Override
        public void onError(Throwable t) {
            if (errorConsumer != null) {
                errorConsumer.accept(t);
            }
            // Clearing after delivery releases the consumers and whatever they reference.
            reset();
        }

        @Override
        public void onResult(V v) {
            if (successConsumer != null) {
                successConsumer.accept(v);
            }
            reset();
        }

        /**
         * Called after each delivery and from TinyWorker.cancel.
         */
        public void reset() {
            setErrorConsumer(null);
            setSuccessConsumer(null);
        }

        public void setErrorConsumer(Consumer<Throwable> errorConsumer) {
            this.errorConsumer = errorConsumer;
        }

        public void setSuccessConsumer(Consumer<V> successConsumer) {
            this.successConsumer = successConsumer;
        }
    }
}
