/*
 * Wraps a Callable in a one-shot task. The success, error and cancel callbacks live in one
 * TaskCallbacks object, which is also handed to the FutureTaskRunner, and start() submits that
 * runner to the executor. Every setter is ignored once start() has run, so callbacks must be
 * attached before it. cancel() works before or after start and detaches all three callbacks from
 * the shared state.
 */
package unnamed;

import androidx.core.util.Consumer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CancellableTask implements Cancellable2 {

    /**
     * Used by both factory methods: the Kotlin coroutines Default dispatcher exposed as a plain
     * Executor, created once and shared by all tasks.
     */
    public static final Executor DEFAULT_EXECUTOR;
    public final TaskCallbacks state;
    public final FutureTaskRunner future;
    public final Executor executor;
    public boolean started;

    static {
        DEFAULT_EXECUTOR = ExecutorsKt.asExecutor(Dispatchers.getDefault());
    }

    /**
     * The same TaskCallbacks instance is stored here and passed to the runner, so the setters
     * below change the object the runner was given.
     */
    public CancellableTask(Callable<?> callable, Executor executor) {
        TaskCallbacks emojiProcessorCore = new TaskCallbacks();
        this.state = emojiProcessorCore;
        this.future = new FutureTaskRunner(callable, emojiProcessorCore);
        this.executor = executor;
    }

    /**
     * Executors.callable adapts the Runnable into a Callable that returns null, and the task then
     * runs on DEFAULT_EXECUTOR.
     */
    public static CancellableTask fromRunnable(Runnable runnable) {
        return fromCallable(Executors.callable(runnable));
    }

    public static CancellableTask fromCallable(Callable<?> callable) {
        return new CancellableTask(callable, DEFAULT_EXECUTOR);
    }

    public final void setCallback(Consumer resultConsumer2) {
        if (this.started) {
            return;
        }
        this.state.onSuccess = resultConsumer2;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        // The flag is set before submitting, so a second start() returns early and the runner is
        // executed at most once; the same flag also locks the callback setters.
        this.started = true;
        this.executor.execute(this.future);
    }

    @Override
    public final void cancel() {
        TaskCallbacks emojiProcessorCore = this.state;
        // The cancel hook runs first, and then all three callbacks are cleared before the runner
        // is cancelled with true. A second cancel() finds no hook left to run.
        Runnable runnable = (Runnable) emojiProcessorCore.onCancel;
        if (runnable != null) {
            runnable.run();
        }
        emojiProcessorCore.onError = null;
        emojiProcessorCore.onSuccess = null;
        emojiProcessorCore.onCancel = null;
        this.future.cancel(true);
    }

    public final void setErrorCallback(Consumer resultConsumer2) {
        if (this.started) {
            return;
        }
        this.state.onError = resultConsumer2;
    }

    /**
     * The OCR session's name for setCallback: the consumer of the result.
     */
    public final void subscribe(Consumer consumer) {
        setCallback(consumer);
    }

    /**
     * Adds a consumer that hears the result after the one already set (the OCR session clears
     * its task slot this way). Ignored after start(), like the other setters.
     */
    public final void doOnSuccess(Consumer consumer) {
        if (this.started) {
            return;
        }
        Consumer first = this.state.onSuccess;
        // Each call wraps the previous consumer, so after a, b and c are added in that order, a
        // value reaches a, then b, then c.
        this.state.onSuccess = first == null ? consumer : value -> {
            first.accept(value);
            consumer.accept(value);
        };
    }

    /**
     * The OCR session's name for setErrorCallback.
     */
    public final void doOnError(Consumer consumer) {
        setErrorCallback(consumer);
    }

    public final void setOnCancel(Runnable runnable) {
        if (this.started) {
            return;
        }
        this.state.onCancel = runnable;
    }
}
