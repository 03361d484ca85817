package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Running work on a handler's thread.
 */
public final class HandlerUtils {

    private HandlerUtils() {
    }

    /**
     * Runs the task at once when called on the handler's thread, else posts it there.
     */
    public static void runOn(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Posts the task to the handler's thread, even when called on it.
     */
    public static void post(Handler handler, Runnable task) {
        handler.post(task);
    }
}
