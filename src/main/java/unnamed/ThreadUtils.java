package unnamed;

import android.os.Looper;

/**
 * Thread checks for code that must run on the main thread.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
