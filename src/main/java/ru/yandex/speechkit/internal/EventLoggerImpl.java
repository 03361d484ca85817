package ru.yandex.speechkit.internal;

import android.os.Parcel;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.speechkit.EventLogger;

/**
 * The SDK's own logger: it adds the current screen and timings to the events, then hands them to
 * the logger that the application set, if any.
 */
public class EventLoggerImpl implements EventLogger {
    private EventLogger eventLogger;
    private String screenName;

    public void setEventLogger(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void reportEvent(String event) {
        EventLogger logger = this.eventLogger;
        if (logger != null) {
            logger.reportEvent(event);
        }
    }

    @Override
    public void reportEvent(String event, Map<String, Object> params) {
        EventLogger logger = this.eventLogger;
        if (logger != null) {
            logger.reportEvent(event, params);
        }
    }

    /**
     * Remembers the screen for later button events and reports that it was shown.
     */
    public void setAndLogScreenName(String screenName, Map<String, Object> params) {
        this.screenName = screenName;
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put(PARAM_SCREEN_NAME, screenName);
        reportEvent(EVENT_SCREEN_SHOWN, map);
    }

    public void logButtonPressed(String event, Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        if (screenName != null) {
            map.put(PARAM_SCREEN_NAME, screenName);
        }
        reportEvent(event, map);
    }

    /**
     * Reports the named timing point with the current uptime in milliseconds.
     */
    public void logUiTimingsEvent(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put(name, SystemClock.elapsedRealtime());
        reportEvent(TIMING_EVENTS_KEY, map);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
