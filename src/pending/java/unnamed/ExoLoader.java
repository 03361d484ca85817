/*
 * Runs at most one load task at a time on a single background thread whose name ends in the given
 * suffix. startLoading builds an fu8 bound to the calling thread's Looper and submits it only when
 * no task is current. throwIfExceeded rethrows fatalError, or the current task's stored
 * IOException once the task's e exceeds the limit. release calls a(true) on the current task,
 * optionally queues a DispatchRunnable3 wrapping the listener, and then shuts the executor down.
 * fatalError and currentLoadTask are the state these methods share.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExoLoader implements dch {
    public static final IndexOffsetPair SHORT_RETRY_POLICY =
            new IndexOffsetPair(2, -9223372036854775807L);
    public static final IndexOffsetPair LONG_RETRY_POLICY =
            new IndexOffsetPair(3, -9223372036854775807L);


    public IOException fatalError;
    public fu8 currentLoadTask;
    public final ExecutorService loaderExecutor;

    public ExoLoader(String threadNameSuffix) {
        String str = "ExoPlayer:Loader:".concat(threadNameSuffix);
        int i = IoUtil.SDK_INT;
        this.loaderExecutor =
                Executors.newSingleThreadExecutor(
                        new NamedThreadFactory((byte) 1, str));
    }

    @Override
    public final void a() {
        throwIfExceeded(Integer.MIN_VALUE);
    }

    public final void throwIfExceeded(int minRetryCount) {
        try {
            IOException iOException = this.fatalError;
            if (iOException != null) {
                throw iOException;
            }
            fu8 loadTask = this.currentLoadTask;
            if (loadTask != null) {
                // Integer.MIN_VALUE means "use the task's b as the limit", which is how a() calls
                // this.
                if (minRetryCount == Integer.MIN_VALUE) {
                    minRetryCount = loadTask.b;
                }
                IOException iOException2 = loadTask.d;
                // The comparison is strict: with a limit of 3, the error is rethrown only when e
                // reaches 4.
                if (iOException2 != null && loadTask.e > minRetryCount) {
                    throw iOException2;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException escape without a throws clause, so callers
            // receive the IOException itself, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public final void startLoading(
            n0h loadable,
            LoadCallback callback,
            int defaultMinRetryCount) {
        Looper parentLooper = Looper.myLooper();
        // Without a Looper on the calling thread, no task is created and only ErrorReporter.report
        // runs.
        if (parentLooper == null) {
            ErrorReporter.report();
            return;
        }
        // Clears an earlier fatal error before the new attempt.
        this.fatalError = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        fu8 loadTask = new fu8(this, parentLooper, loadable, callback, defaultMinRetryCount, elapsedRealtime, (byte) 1);
        // A second call while a task is current is not queued; it is reported and the new task is
        // dropped.
        if (this.currentLoadTask == null) {
            this.currentLoadTask = loadTask;
            loadTask.d = null;
            this.loaderExecutor.execute(loadTask);
            return;
        }
        ErrorReporter.report();
    }

    public final void release(Listener3 listener) {
        fu8 loadTask = this.currentLoadTask;
        if (loadTask != null) {
            loadTask.a(true);
        }
        ExecutorService executorService = this.loaderExecutor;
        if (listener != null) {
            executorService.execute(new DispatchRunnable3(listener, (byte) 27));
        }
        // shutdown lets already-submitted work, including the listener runnable, finish but
        // accepts no new tasks.
        executorService.shutdown();
    }

    public final boolean isLoading() {
        return this.currentLoadTask != null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
