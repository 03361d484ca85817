/*
 * Routes the extended search widget's lifecycle events to an events handler chosen for the device.
 * Enable, disable, update and delete go straight to the handler with the widget class or ids. An
 * options change is instead turned into an APPWIDGET_UPDATE_OPTIONS action and started through the
 * action starter helper.
 */
package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;
import ru.yandex.searchlib.widget.ext.compat.WidgetExtEventsHandler;
import ru.yandex.searchlib.widget.ext.compat.WidgetExtEventsHandlerApi15;
import ru.yandex.searchlib.widget.ext.compat.WidgetExtEventsHandlerApi21;

/**
 * The extended search widget. Its events go to the events handler that fits the Android version.
 */
public class WidgetExt extends AppWidgetProvider {

    /**
     * A fresh handler is made for each event, so the provider keeps no state between calls. The
     * Api21 handler is used only when Utils.canUseJobScheduler says so.
     */
    private static WidgetExtEventsHandler getHandler(Context context) {
        return Utils.canUseJobScheduler(context)
                ? new WidgetExtEventsHandlerApi21()
                : new WidgetExtEventsHandlerApi15();
    }

    @Override
    public void onEnabled(Context context) {
        getHandler(context).onWidgetEnabled(context, WidgetExt.class);
    }

    @Override
    public void onDisabled(Context context) {
        getHandler(context).onWidgetDisabled(context, WidgetExt.class);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        getHandler(context).onWidgetUpdate(context, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        getHandler(context).onWidgetDeleted(context, appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        // Wraps the single widget id in an array under the appWidgetIds extra, the same shape
        // onUpdate receives; the new options bundle itself is not passed on.
        WidgetActionStarterHelper.startAction(context,
                new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS")
                        .putExtra("appWidgetIds", new int[]{appWidgetId}));
    }
}
