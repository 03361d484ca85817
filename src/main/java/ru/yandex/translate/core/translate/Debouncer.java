/*
 * Runs one action on the Handler of the thread that created it, restarting the delay on every
 * schedule call, so a burst of calls runs the action once, delayMillis after the last.
 */
package ru.yandex.translate.core.translate;

import android.os.Handler;

public class Debouncer implements IDebouncer {

    private final Handler handler = new Handler();
    private final long delayMillis;
    private final Runnable action;

    public Debouncer(long delayMillis, Runnable runnable) {
        this.delayMillis = delayMillis;
        action = runnable;
    }

    @Override
    public void schedule() {
        cancel();
        handler.postDelayed(action, delayMillis);
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(action);
    }

}
