/*
 * Static helpers that start a widget action now through the starter chosen by
 * WidgetActionStarterProvider, schedule one for later as an alarm broadcast to
 * WidgetExtEventsReceiver, or start a dummy deep link when the app is outside the active standby
 * bucket.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.DummyDeepLinkBuilder;
import ru.yandex.searchlib.util.AlarmManagerUtils;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.PendingIntentHelper;
import ru.yandex.searchlib.widget.ext.WidgetExtEventsReceiver;

public class WidgetActionStarterHelper {

    public static void sendDeepLink(Context context) {
        // Bucket values above 10, the platform's active bucket, mean the app is not in active use;
        // only then is the dummy deep link started.
        if (DeviceUtils.getAppStandbyBucket(context) > 10) {
            DummyDeepLinkBuilder.create().start(context);
        }
    }

    public static void startActionByName(Context context, String actionName) {
        startAction(context, new Intent(actionName));
    }

    public static void startAction(final Context context, Intent action) {
        WidgetActionStarter starter = WidgetActionStarterProvider.getStarter(context);
        // No completion callback is passed, so callers cannot learn when the action has been
        // started.
        starter.startAction(context, action, null);
    }

    public static void scheduleAction(final Context context, String actionName, long delay) {
        WidgetActionStarter starter = WidgetActionStarterProvider.getStarter(context);

        Intent actionIntent = new Intent(actionName);
        // This copy, aimed at WidgetExtEventsReceiver, must stay in step with
        // BaseWidgetActionStarter.cancelAlarm, or the alarm could not be cancelled later.
        actionIntent = new Intent(actionIntent).setClass(context, WidgetExtEventsReceiver.class);
        PendingIntent pendingIntent = PendingIntentHelper.getBroadcast(context, actionIntent);

        AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Uses the library's time source; delay is in milliseconds, so a delay of 20000 fires
        // about 20 s from now.
        long time = SearchLibInternalCommon.getTimeMachine().currentTimeMillis() + delay;
        AlarmManagerUtils.schedule(am, time, pendingIntent);
    }
}
