package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread helpers.
 */
public final class MainThread {

    /**
     * A new handler on the main looper, so posted work runs on the UI thread.
     * GUESS: each caller gets its own handler, so removeCallbacksAndMessages(null) on it only drops
     * that caller's posts.
     */
    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    private MainThread() {
    }
}
