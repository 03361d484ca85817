/*
 * A Handler that holds its callback only weakly, so pending messages don't keep the callback's
 * owner alive; once the callback is collected, arriving messages are dropped.
 */
package com.yandex.pulse.metrics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    private final WeakReference<WeakHandler$Callback> callbackRef;

    /**
     * Callers must keep a strong reference to the callback themselves.
     */
    public WeakHandler(WeakHandler$Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public WeakHandler(Looper looper, WeakHandler$Callback callback) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        final WeakHandler$Callback callback = callbackRef.get();

        if (callback == null) {
            return;
        }

        callback.handleMessage(msg);
    }
}
