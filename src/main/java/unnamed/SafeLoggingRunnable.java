package unnamed;

import android.util.Log;

/**
 * Runs the wrapped task and swallows any Exception it throws, logging it under the tag
 * "Executor". Errors still propagate.
 */
public final class SafeLoggingRunnable implements Runnable {
    private static final String TAG = "Executor";

    public final Runnable delegate;

    public SafeLoggingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Exception e) {
            Log.e(TAG, "Background execution failure.", e);
        }
    }
}
