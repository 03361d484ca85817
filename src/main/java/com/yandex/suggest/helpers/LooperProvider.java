package com.yandex.suggest.helpers;

import android.os.Looper;

/**
 * Gives the calling thread a looper before the warm-up session runs on it.
 */
public class LooperProvider {

    public void prepareLooper() {
        // GUESS: prepares a looper only for a thread that has none yet, since Looper.prepare
        // throws on a thread that already has one.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }
}
