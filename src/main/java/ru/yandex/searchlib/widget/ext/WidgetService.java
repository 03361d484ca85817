package ru.yandex.searchlib.widget.ext;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionHandler;

/**
 * Runs the widget's actions where job scheduling cannot be used: each start hands its intent to
 * the action handler and the service stops itself once that start is handled.
 */
public class WidgetService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        SearchLibInternalCommon.logComponentCall("WidgetService", "onStartCommand", intent);
        Runnable stop = new Runnable() {
            @Override
            public void run() {
                stopSelf(startId);
            }
        };
        // An intent without an action is not handled, and the start ends at once.
        if (intent == null
                || !WidgetActionHandler.getInstance(this).handle(this, intent, stop)) {
            stop.run();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
