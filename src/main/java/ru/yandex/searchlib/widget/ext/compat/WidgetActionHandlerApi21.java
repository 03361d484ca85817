/*
 * Handler for the job-scheduler path that wraps the after-handling callback for the options,
 * preference and battery actions, so that a battery refresh is planned once the base
 * WidgetActionHandler gets to that callback. ScheduleBatteryUpdateRunnable runs the caller's
 * callback first. If any widget shows a battery element, it then picks a delay from the charging
 * state and the battery level, and either starts the battery update at once or sets an alarm
 * through AlarmManagerBatteryWatcher. The low-battery threshold is cached in Battery and guarded
 * by Battery.lock.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import ru.yandex.searchlib.util.AlarmManagerUtils;
import ru.yandex.searchlib.widget.ext.AlarmManagerBatteryWatcher;
import ru.yandex.searchlib.widget.ext.Battery;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WidgetActionHandlerApi21 extends WidgetActionHandler {
    public WidgetActionHandlerApi21() {
        super("[SL:WidgetActionHandlerApi21]");
    }

    public static class ScheduleBatteryUpdateRunnable implements Runnable {
        public final Context context;
        public final Runnable runnable;

        public ScheduleBatteryUpdateRunnable(Context context, Runnable runnable) {
            // Keeps the application context so the runnable does not hold on to a shorter-lived
            // context such as an Activity or receiver.
            this.context = context.getApplicationContext();
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // The wrapped callback runs first, whether or not any widget has a battery element.
            if (runnable != null) {
                runnable.run();
            }

            if (WidgetPreferences.hasBatteryElement(context, WidgetUtils.getWidgetIds(context))) {
                Battery.State batteryState = Battery.getState(context);
                long delay;
                if (batteryState.charging) {
                    // While charging, the level is not looked at, so the threshold lookup is
                    // skipped entirely.
                    delay = Battery.chargingUpdateInterval;
                } else {
                    // Lazily read the system low battery threshold, 15 if unavailable
                    if (Battery.lowBatteryLevel == -1) {
                        // Double-checked against the -1 sentinel: only the first thread to take
                        // the lock reads the system resource, and later callers see the cached
                        // value without locking.
                        synchronized (Battery.lock) {
                            if (Battery.lowBatteryLevel == -1) {
                                int lowLevel = 15;
                                try {
                                    Resources system = Resources.getSystem();
                                    int identifier = system.getIdentifier("config_lowBatteryWarningLevel", "integer",
                                            "android");
                                    if (identifier != 0) {
                                        lowLevel = system.getInteger(identifier);
                                    }
                                } catch (Exception e) {
                                    // keep the default threshold
                                }
                                Battery.lowBatteryLevel = lowLevel;
                            }
                        }
                    }
                    // Example: at level 10 with threshold 15 this picks lowLevelUpdateInterval; at
                    // level 15 the level equals the threshold, so defaultUpdateInterval is used.
                    if (batteryState.level < Battery.lowBatteryLevel) {
                        delay = Battery.lowLevelUpdateInterval;
                    } else {
                        delay = Battery.defaultUpdateInterval;
                    }
                }
                // A zero interval means refresh now through the starter rather than setting an
                // alarm that is already due.
                if (delay == 0) {
                    WidgetActionStarterHelper.startActionByName(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY");
                } else {
                    AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    // Absolute wall-clock trigger time; with an interval of 60000 ms the alarm
                    // would fire about a minute from now.
                    final long time = System.currentTimeMillis() + delay;
                    AlarmManagerUtils.schedule(am, time, AlarmManagerBatteryWatcher.getPendingIntent(context));
                }
            }
        }
    }

    @Override
    public final boolean handleAction(Context context, Intent action, Runnable afterHandled) {
        String a = action.getAction();
        if (a == null) {
            return false;
        }

        switch (a) {
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS":
            case "ru.yandex.searchlib.widget.PREFS_CHANGED":
            case "ru.yandex.searchlib.widget.UPDATE_BATTERY":
                // Replaces the caller's callback with a wrapper that still runs it and then plans
                // the next battery update; APPWIDGET_UPDATE is not wrapped here.
                afterHandled = new ScheduleBatteryUpdateRunnable(context, afterHandled);
                break;
        }

        return super.handleAction(context, action, afterHandled);
    }
}
