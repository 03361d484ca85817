/*
 * A TimerTask that calls the given callback's stopAsr on the timer's thread when it fires, and
 * holds no other state.
 */
package ru.yandex.translate.core;

import android.support.annotation.NonNull;

import java.util.TimerTask;

public final class AsrStopDelayTask extends TimerTask {
    @NonNull
    private final AsrStopTaskCallback callback;

    public AsrStopDelayTask(@NonNull AsrStopTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.stopAsr();
    }
}
