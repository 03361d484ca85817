/*
 * Pre-job-scheduler variant that, after the base enable steps, starts an action with a null name,
 * so the intent carries no action.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

public class WidgetExtEventsHandlerApi15 extends WidgetExtEventsHandler {

    @Override
    public final void onWidgetEnabled(Context context, Class<? extends AppWidgetProvider> providerClass) {
        super.onWidgetEnabled(context, providerClass);
        WidgetActionStarterHelper.startActionByName(context, null);
    }
}
