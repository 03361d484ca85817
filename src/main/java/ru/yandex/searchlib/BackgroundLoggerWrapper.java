package ru.yandex.searchlib;

import android.net.Uri;

/**
 * Records the calls the system makes into the library's components (receivers, services,
 * providers, jobs) to an optional background logger. Nothing is recorded while no logger is set.
 */
public class BackgroundLoggerWrapper {

    /** Receives the recorded component calls. */
    public interface Logger {
        void logEvent(long time, String component, String method, String argument, Uri uri);
    }

    /** Told about every recorded call, after the logger. */
    public interface EventListener {
        void onEvent(String component, String method);
    }

    /** Guards logger and eventListener. */
    public final Object lock = new Object();

    public Logger logger;

    public EventListener eventListener;

    public final void logEvent(final long time, final String component, final String method,
                               final String argument, final Uri uri) {
        final Logger currentLogger;
        final EventListener currentListener;
        synchronized (lock) {
            currentLogger = logger;
            currentListener = eventListener;
        }
        if (currentLogger != null) {
            currentLogger.logEvent(time, component, method, argument, uri);
        }
        if (currentListener != null) {
            currentListener.onEvent(component, method);
        }
    }
}
