/*
 * Delays a progress runnable on an Android Handler so that it runs only if no new schedule or
 * cancel arrives first. Each schedule removes the pending post and then posts the runnable again.
 */
package ru.yandex.translate.core;

import android.os.Handler;

public class ProgressBarDebouncer {

    private final Handler handler;
    private final Runnable runnable;

    public ProgressBarDebouncer(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    public void schedule() {
        scheduleDelayed(false);
    }

    public void scheduleDelayed(boolean translationInProgress) {
        cancel();
        handler.postDelayed(runnable, getDelay(translationInProgress));
    }



    public void cancel() {
        handler.removeCallbacks(runnable);
    }

    /**
     * The delay is 500 ms while a translation is in progress and 1000 ms otherwise.
     */
    private long getDelay(boolean translationInProgress) {
        return translationInProgress ?
                500L : 1000L;
    }
}
