/*
 * Process-wide singleton around one Timer that the launch logger stops and reads. It only measures
 * from the last restart call.
 */
package ru.yandex.translate.core;

import java.util.concurrent.TimeUnit;

import ru.yandex.translate.utils.Timer;

class AppLaunchTimer {
    private static AppLaunchTimer instance;
    private Timer timer = new Timer();

    /**
     * Synchronized so that concurrent first calls cannot create two instances with separate
     * timers.
     */
    public static synchronized AppLaunchTimer getInstance() {
        if (instance == null) {
            instance = new AppLaunchTimer();
        }

        return instance;
    }

    private AppLaunchTimer() {

    }

    public void restart() {
        // Reset comes first so the new start does not add to time left over from an earlier run.
        timer.reset();
        timer.start();
    }

    public void stop() {
        timer.stop();
    }

    long elapsedMillis() {
        return timer.getElapsed(TimeUnit.MILLISECONDS);
    }
}
