// Stand-in for the Wear Companion Library's Utils (com.google.devrel.wcl): argument and thread checks, debug log.
package com.google.devrel.wcl;

import android.os.Looper;
import android.util.Log;

public final class Utils {

    private Utils() {
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return reference;
    }

    public static void assertUiThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Should be called from the main thread");
        }
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
