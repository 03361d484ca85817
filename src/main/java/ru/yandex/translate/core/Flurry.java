package ru.yandex.translate.core;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.translate.core.stats.Logger;

/**
 * The first version's analytics calls, which the older history screen (HistoryActivity) makes:
 * how long a screen stays open, and searches and looks in the history. They go to the app's
 * Logger.
 */
// GUESS: the event names and parameters.
public final class Flurry {
    public enum ScreenType {
        History
    }

    private static final Map<ScreenType, Long> stayStarts = new EnumMap<>(ScreenType.class);

    private Flurry() {
    }

    public static synchronized void trackScreenStay(ScreenType type) {
        stayStarts.put(type, SystemClock.elapsedRealtime());
    }

    /**
     * Logs the seconds since trackScreenStay for the screen; without a start nothing is logged.
     */
    public static synchronized void endTrackScreenStay(ScreenType type) {
        Long start = stayStarts.remove(type);
        if (start == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("screen", type.name());
        params.put("seconds", String.valueOf((SystemClock.elapsedRealtime() - start) / 1000));
        Logger.getInstance().logEvent("screen_stay", params);
    }

    public static void trackHistorySearch() {
        Logger.getInstance().logEvent("history_search", new HashMap<String, String>());
    }

    public static void trackHistoryLook() {
        Logger.getInstance().logEvent("history_look", new HashMap<String, String>());
    }
}
