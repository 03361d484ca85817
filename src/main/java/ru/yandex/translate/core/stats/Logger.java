/*
 * Shared singleton that posts every event to the main thread and forwards it there to each
 * registered ILogger. Listener registration is posted to the same queue, so additions and events
 * run in call order. The int logResource variants turn a string resource id into the event name.
 * The variants without a String value also attach session and ucid parameters.
 */
package ru.yandex.translate.core.stats;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.translate.core.TranslateApp;
import unnamed.Metrica;

public class Logger implements ILogger {

    /**
     * A copy-on-write list lets forwarding loops iterate without locking while additions happen.
     */
    final CopyOnWriteArrayList<ILogger> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    Logger() {
    }

    public static Logger getInstance() {
        return LoggerHolder.instance;
    }

    public synchronized void addListener(final ILogger logger) {
        if (logger == null) {
            return;
        }

        // Adding on the main thread keeps registration ordered with queued events; the contains
        // check drops duplicates.
        handler.post(() -> {
            if (!listeners.contains(logger)) {
                listeners.add(logger);
            }
        });
    }

    /**
     * Drops every task still queued on this handler, including pending listener additions and
     * undelivered events.
     */
    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    void logResource(final int eventName) {
        logResource(eventName, (Map<String, String>) null);
    }

    void logResource(final int eventName, final Map<String, String> params) {
        logEvent(TranslateApp.instance.getString(eventName), addCommonParams(params));
    }

    void logResource(int eventName, String eventValue) {
        logEvent(TranslateApp.instance.getString(eventName), eventValue);
    }

    private Map<String, String> addCommonParams(final Map<String, String> params) {
        // A caller's map is mutated and returned, so its own sid and ucid entries are overwritten.
        final Map<String, String> params2 = params == null ? new HashMap<>() : params;
        params2.put("sid", TranslateApp.sessionId);
        params2.put("ucid", Metrica.analytics.ucidProvider.getUcid());
        return params2;
    }

    @Override
    public void logEvent(final String eventName, final String eventValue) {
        handler.post(() -> {
            for (final ILogger logger : listeners) {
                logger.logEvent(eventName, eventValue);
            }
        });
    }

    @Override
    public synchronized void logEvent(final String eventName, final Map<String, String> params) {
        handler.post(() -> {
            for (final ILogger logger : listeners) {
                logger.logEvent(eventName, params);
            }
        });
    }

    // Ленивая инициализация синглтона
    static class LoggerHolder {
        /**
         * Built on first use of LoggerHolder, through JVM class initialization.
         */
        static final Logger instance = new Logger();
    }
}
