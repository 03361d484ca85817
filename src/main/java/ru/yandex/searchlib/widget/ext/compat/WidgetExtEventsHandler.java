/*
 * Reacts to app widget provider lifecycle events. Enabling marks the provider as enabled in widget
 * preferences; only on the first enable does it log the event and, outside the active bucket,
 * schedule a standby-bucket check. Disabling logs the event, clears that flag and cancels pending
 * widget work through the chosen starter. Update events become APPWIDGET_UPDATE actions, and
 * deleting widgets removes their stored per-widget preferences and settings. Enabling and
 * disabling also switch NextAlarmReceiver on and off.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.widget.ext.NextAlarmReceiver;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetUtils;

public abstract class WidgetExtEventsHandler {
    public static final int noFlags = 0;
    /**
     * Delay, 20000 ms, before the UPDATE_STANDBY_BUCKET alarm fires after a widget is enabled
     * while the app is outside the active bucket.
     */
    public static final long standbyBucketDelay = TimeUnit.SECONDS.toMillis(20);

    public void onWidgetEnabled(Context context, Class<? extends AppWidgetProvider> providerClass) {
        final SharedPreferences preferences = WidgetPreferences.getPreferences(context);
        String providerEnabledKey = WidgetPreferences.getProviderEnabledKey(providerClass);
        boolean wasEnabled = preferences.getBoolean(providerEnabledKey, false);

        // The per-provider flag makes this block run once per enable cycle; onWidgetDisabled
        // removes the flag, so the next enable counts as first again.
        if (!wasEnabled) {
            WidgetPreferences.getPreferences(context).edit().putBoolean(WidgetPreferences.getProviderEnabledKey(providerClass), true).apply();

            // Same above-10 test as WidgetActionStarterHelper.sendDeepLink.
            boolean notInActiveBucket = DeviceUtils.getAppStandbyBucket(context) > 10;
            if (notInActiveBucket) {
                WidgetActionStarterHelper.scheduleAction(
                        context,
                        "ru.yandex.searchlib.widget.UPDATE_STANDBY_BUCKET",
                        standbyBucketDelay);
            }

            new WidgetStat(
                    SearchLibInternalCommon.getLogger(),
                    SearchLibInternalCommon.getInformersUpdateState()
            ).logWidgetEnabled(true, providerClass);
        }
        // Done on every call, even when the provider was already marked enabled.
        ApplicationUtils.setComponentEnabled(context, NextAlarmReceiver.class, true);
    }

    public void requestWidgetUpdate(Context context, int[] widgetIds) {
        // "appWidgetIds" is the key the platform uses for lists of widget ids.
        WidgetActionStarterHelper.startAction(context, new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE").putExtra("appWidgetIds", widgetIds));
    }

    public void onWidgetDisabled(Context context, Class<? extends AppWidgetProvider> providerClass) {
        new WidgetStat(
                SearchLibInternalCommon.getLogger(),
                SearchLibInternalCommon.getInformersUpdateState()
        ).logWidgetEnabled(false, providerClass);

        ApplicationUtils.setComponentEnabled(context, NextAlarmReceiver.class, false);
        // Removing the flag lets the next onWidgetEnabled treat the provider as newly enabled.
        WidgetPreferences.getPreferences(context.getApplicationContext()).edit()
                .remove(WidgetPreferences.getProviderEnabledKey(providerClass))
                .apply();
        SearchLibInternalCommon.onWidgetDisabled();
        // Cancels alarms and jobs, or alarms and the service, depending on which starter was
        // chosen.
        WidgetActionStarterProvider.getStarter(context).cancelAll(context);
    }

    public void onWidgetUpdate(Context context, int[] appWidgetIds) {
        WidgetActionStarterHelper.startAction(context, new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE").putExtra("appWidgetIds", appWidgetIds));
    }

    public void onWidgetDeleted(Context context, int[] appWidgetIds) {
        // A null array throws and an empty one changes nothing; each widget gets its own editor,
        // applied at the end of its iteration.
        for (int widgetId : appWidgetIds) {
            final SharedPreferences.Editor editor = WidgetPreferences.getPreferences(context).edit();
            String[] keys = WidgetPreferences.PREF_KEYS;
            // Removes this widget's keys built from the first seven entries of PREF_KEYS.
            for (int i = 0; i < 7; i++) {
                editor.remove(WidgetPreferences.getKey(keys[i], widgetId));
            }
            WidgetUtils.getWidgetSettings(context, widgetId).clear();

            // one elements key per widget line
            for (int i = 0; i < 4; i++) {
                editor.remove(WidgetPreferences.getElementsKey(i, widgetId));
            }
            editor.apply();
        }
    }
}
