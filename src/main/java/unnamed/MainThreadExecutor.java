/*
 * Adapts a Handler or another Executor to the Executor interface, with mode choosing how each task
 * is handed on. The no-argument constructor targets the main thread's Looper in mode 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final byte mode;
    public final Object target;

    public MainThreadExecutor(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.mode;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            case 1:
                Handler handler = (Handler) obj;
                // Handler.post returns false when its Looper is quitting. Only this mode turns
                // that into RejectedExecutionException; the other Handler modes ignore the result.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                ((Handler) obj).post(runnable);
                return;
            default:
                ((Executor) obj).execute(new SafeLoggingRunnable(runnable));
                return;
        }
    }

    public MainThreadExecutor() {
        this.mode = (byte) 0;
        this.target = new Handler(Looper.getMainLooper());
    }
}
