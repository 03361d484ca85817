/*
 * Handler used before job scheduling that, for widget update, options, preference and battery
 * actions, first asks the starter to run the battery-watcher check, then passes every action that
 * has a name to the base WidgetActionHandler.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.content.Context;
import android.content.Intent;

public class WidgetActionHandlerApi15 extends WidgetActionHandler {
    public WidgetActionHandlerApi15() {
        super("[SL:WidgetActionHandlerApi15]");
    }

    @Override
    public final boolean handleAction(final Context context, Intent action, Runnable afterHandled) {
        String a = action.getAction();
        // An intent without an action is reported as unhandled and never reaches the base handler.
        if (a == null) {
            return false;
        }

        switch (a) {
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE":
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS":
            case "ru.yandex.searchlib.widget.PREFS_CHANGED":
            case "ru.yandex.searchlib.widget.UPDATE_BATTERY":
                WidgetActionStarterHelper.startActionByName(context, "ru.yandex.searchlib.widget.ext.WidgetService.action.CHECK_BATTERY_WATCHER");
                break;
        }

        return super.handleAction(context, action, afterHandled);

    }
}
