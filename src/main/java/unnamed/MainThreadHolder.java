/*
 * Holds the main looper's thread, read once when the class first loads.
 */
package unnamed;

import android.os.Looper;

/**
 * The application's main thread.
 */
public final class MainThreadHolder {
    public static final Thread thread = Looper.getMainLooper().getThread();

    private MainThreadHolder() {
    }
}
