package ru.yandex.searchlib.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Marks that this application shows the bar: the component is enabled while the bar notification
 * is posted and disabled when it is cancelled, so other applications can see it. It does no work
 * and cannot be bound.
 */
public class BarMarkerService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
