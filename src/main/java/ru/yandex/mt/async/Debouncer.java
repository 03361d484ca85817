/*
 * Runs an action once calls to schedule have stopped for delayMillis. Each schedule removes the
 * pending post and reposts it on a Handler bound to the constructing thread's Looper, which is
 * where the action runs.
 */
package ru.yandex.mt.async;

import android.os.Handler;

import androidx.annotation.NonNull;

public class Debouncer {
    public final long delayMillis;
    public final Runnable action;
    public final Handler handler = new Handler();

    public Debouncer(long delayMillis, @NonNull Runnable action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }

    public void schedule() {
        cancel();
        handler.postDelayed(action, delayMillis);
    }
}
