/*
 * Puts one on/off flag, which any thread may change, in front of every call to android.util.Log;
 * while the flag is off, each logging method returns without writing anything.
 */
package ru.yandex.searchlib.logger;

/**
 * Logger that writes to the Android log. Messages are written only while it is enabled.
 */
public class AndroidLog {

    /**
     * Volatile so that a change made through setEnabled on one thread is seen by logging calls on
     * other threads.
     */
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void verbose(String tag, String message) {
        if (enabled) {
            android.util.Log.v(tag, message);
        }
    }

    public void debug(String tag, String message) {
        if (enabled) {
            android.util.Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (enabled) {
            android.util.Log.i(tag, message);
        }
    }

    /**
     * The throwable is passed to Log.w with the message, which adds its stack trace to the log
     * entry.
     */
    public void warn(String tag, String message, Throwable throwable) {
        if (enabled) {
            android.util.Log.w(tag, message, throwable);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (enabled) {
            android.util.Log.e(tag, message, throwable);
        }
    }
}
