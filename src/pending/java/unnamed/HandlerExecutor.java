/*
 * An Executor that hands each task to an Android handler instead of running it on the caller's
 * thread. The ForegroundProcessor constructor posts to that processor's handler. The no-argument
 * constructor posts to a new MainThreadHandler on the main looper. execute returns as soon as the
 * task is posted.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public HandlerExecutor(ForegroundProcessor foregroundProcessor) {
        this.kind = 0;
        this.target = foregroundProcessor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ForegroundProcessor) obj).handler.post(runnable);
                return;
            default:
                ((MainThreadHandler) obj).post(runnable);
                return;
        }
    }

    public HandlerExecutor() {
        this.kind = 1;
        MainThreadHandler mainHandler = new MainThreadHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = mainHandler;
    }
}
