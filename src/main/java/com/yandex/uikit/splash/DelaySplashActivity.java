/*
 * Adds a timer to the splash screen. onCreate reads the delay from a resource, onResume posts a
 * Runnable that opens the subclass's next Intent after that delay, and onPause removes it. At most
 * one start is pending at a time, because scheduling and each run first cancel the previous
 * Runnable.
 */
package com.yandex.uikit.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import ru.yandex.translate.R;

/**
 * SplashActivity, that shows for {@code R.integer.splash_screen_duration} milliseconds
 * then automatically starts nextActivity.
 */
public abstract class DelaySplashActivity extends SplashActivity {
    private Handler handler;
    private Runnable pendingStart;
    private long splashDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler();
        splashDuration = getResources().getInteger(R.integer.splash_screen_duration);
    }

    @Override
    protected void onResume() {
        super.onResume();

        scheduleNext(createNextIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();

        cancelPendingStart();
    }

    private void scheduleNext(@NonNull Intent intent) {
        scheduleNextDelayed(intent, splashDuration);
    }

    private void scheduleNextDelayed(@NonNull final Intent intent, final long delay) {
        cancelPendingStart();
        pendingStart = new Runnable() {
            @Override
            public void run() {
                cancelPendingStart();
                startActivityWithTransition(intent);
            }
        };
        handler.postDelayed(pendingStart, delay);
    }

    /**
     * Does nothing when no start is pending. Clearing the field keeps a later call from removing a
     * Runnable that has already run.
     */
    final void cancelPendingStart() {
        if (pendingStart != null) {
            handler.removeCallbacks(pendingStart);
            pendingStart = null;
        }
    }

    @NonNull
    protected abstract Intent createNextIntent();
}
