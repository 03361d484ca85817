package ru.yandex.searchlib.util;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Puts one-shot alarms on the AlarmManager.
 */
public final class AlarmManagerUtils {

    private AlarmManagerUtils() {
    }

    /** Fires the PendingIntent at time, a wall-clock time in milliseconds. */
    public static void schedule(AlarmManager am, long time, PendingIntent pendingIntent) {
        // GUESS: callers pass TimeMachine.currentTimeMillis() plus a delay, so the alarm uses the
        // RTC clock; a plain (inexact, non-waking) alarm.
        am.set(AlarmManager.RTC, time, pendingIntent);
    }
}
