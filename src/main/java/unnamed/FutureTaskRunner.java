package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs the callable of a CancellableTask and hands its result, or the exception it threw, to the
 * task's callbacks on the main thread. A cancelled run delivers nothing.
 */
public final class FutureTaskRunner extends FutureTask<Object> {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final TaskCallbacks callbacks;

    public FutureTaskRunner(Callable<?> callable, TaskCallbacks callbacks) {
        super((Callable<Object>) callable);
        this.callbacks = callbacks;
    }

    /**
     * A cancel(true) interrupts the worker thread while the callable runs; the flag is cleared here,
     * once the run has ended, so that the worker's next task (on a shared pool) does not fail with it.
     */
    @Override
    public final void run() {
        super.run();
        if (isCancelled()) {
            Thread.interrupted();
        }
    }

    @Override
    protected final void done() {
        if (isCancelled()) {
            return;
        }
        Object result;
        try {
            result = get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            MAIN_HANDLER.post(() -> {
                Consumer onError = callbacks.onError;
                if (onError != null) {
                    onError.accept(cause);
                }
            });
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        MAIN_HANDLER.post(() -> {
            Consumer onSuccess = callbacks.onSuccess;
            if (onSuccess != null) {
                onSuccess.accept(result);
            }
        });
    }
}
