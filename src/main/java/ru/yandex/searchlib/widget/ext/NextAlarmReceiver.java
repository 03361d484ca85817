package ru.yandex.searchlib.widget.ext;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;

/**
 * Enabled while a widget is placed: when the next alarm clock changes, the widgets' time element
 * is redrawn (the widget's events receiver gets the UPDATE_TIME action).
 * GUESS: the time element shows the next alarm, so that is what this receiver exists for.
 */
public class NextAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SearchLibInternalCommon.traceBroadcast("NextAlarmReceiver", "onReceive", intent);
        if (intent != null && AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED.equals(intent.getAction())) {
            context.sendBroadcast(new Intent("ru.yandex.searchlib.widget.UPDATE_TIME")
                    .setClassName(context, AlarmManagerBatteryWatcher.RECEIVER_CLASS));
        }
    }
}
