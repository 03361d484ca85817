package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;

/**
 * Receives the widget's own broadcasts (alarms, refresh clicks) and starts the action they name.
 */
public class WidgetExtEventsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            WidgetActionStarterHelper.startAction(context, new Intent(intent).setComponent(null));
        }
    }
}
