package ru.yandex.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler declared as a top-level class, so it holds no implicit reference to the component
 * that posts to it. Callers remove their callbacks when they go away.
 */
public class StaticHandler extends Handler {
    public StaticHandler(Looper looper) {
        super(looper);
    }
}
