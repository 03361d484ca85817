package ru.yandex.searchlib.widget.ext;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.util.PendingIntentHelper;

/**
 * The alarm that refreshes the widgets' battery element: when it fires, the widget's events
 * receiver gets the UPDATE_BATTERY action.
 */
public final class AlarmManagerBatteryWatcher {

    /**
     * The receiver of the widget's own broadcasts, named so this alarm's intent matches the
     * intents the action starters build for it.
     */
    public static final String RECEIVER_CLASS = "ru.yandex.searchlib.widget.ext.WidgetExtEventsReceiver";

    private AlarmManagerBatteryWatcher() {
    }

    /**
     * The broadcast the battery alarm sends; the same intent each time, so a new alarm replaces
     * the one set before.
     */
    public static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent("ru.yandex.searchlib.widget.UPDATE_BATTERY")
                .setClassName(context, RECEIVER_CLASS);
        return PendingIntentHelper.getBroadcast(context, intent);
    }

    /**
     * Drops the pending battery alarm, if one is set.
     */
    public static void cancel(Context context) {
        AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(getPendingIntent(context));
        }
    }
}
