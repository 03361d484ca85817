/*
 * Job-scheduler variant that adds battery handling. Update requests also start UPDATE_BATTERY when
 * any of the given widgets shows a battery element. Deleting widgets cancels the battery watcher
 * once no remaining widget has one, and disabling always cancels it after the base steps.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ru.yandex.searchlib.widget.ext.AlarmManagerBatteryWatcher;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WidgetExtEventsHandlerApi21 extends WidgetExtEventsHandler {

    @Override
    public final void onWidgetUpdate(Context context, int[] appWidgetIds) {
        WidgetActionStarterHelper.startAction(context, new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE").putExtra("appWidgetIds", appWidgetIds));
        // Only the widgets in this update are checked, not all installed ones.
        if (WidgetPreferences.hasBatteryElement(context, appWidgetIds)) {
            WidgetActionStarterHelper.startActionByName(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY");
        }
    }

    @Override
    public final void requestWidgetUpdate(Context context, int[] widgetIds) {
        WidgetActionStarterHelper.startAction(context, new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE").putExtra("appWidgetIds", widgetIds));
        if (WidgetPreferences.hasBatteryElement(context, widgetIds)) {
            WidgetActionStarterHelper.startActionByName(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY");
        }
    }

    @Override
    public final void onWidgetDeleted(Context context, int[] appWidgetIds) {
        super.onWidgetDeleted(context, appWidgetIds);
        // Runs after the base cleanup and checks the widgets that WidgetUtils.getWidgetIds still
        // reports.
        if (!WidgetPreferences.hasBatteryElement(context, WidgetUtils.getWidgetIds(context))) {
            AlarmManagerBatteryWatcher.cancel(context);
        }
    }

    @Override
    public final void onWidgetDisabled(Context context, Class<? extends AppWidgetProvider> providerClass) {
        super.onWidgetDisabled(context, providerClass);
        // Cancels without any check, after the base call has cancelled the other scheduled work.
        AlarmManagerBatteryWatcher.cancel(context);

    }
}
