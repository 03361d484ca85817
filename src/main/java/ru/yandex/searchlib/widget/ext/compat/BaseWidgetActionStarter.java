/*
 * Base for the widget action starters that supplies alarm cancellation; subclasses supply
 * startAction and cancelAll.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.util.PendingIntentHelper;
import ru.yandex.searchlib.widget.ext.WidgetExtEventsReceiver;

public abstract class BaseWidgetActionStarter implements WidgetActionStarter {
    public final void cancelAlarm(Context context, Intent action) {
        final AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Built the same way WidgetActionStarterHelper.scheduleAction builds it, as a copy of the
        // action aimed at WidgetExtEventsReceiver, so the PendingIntent matches the one the alarm
        // was set with and cancel can remove it.
        PendingIntent pendingIntent = PendingIntentHelper.getBroadcast(context, new Intent(action).setClass(context, WidgetExtEventsReceiver.class));
        am.cancel(pendingIntent);
    }
}
