package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * The API 29+ way MediaProjectionForegroundService goes foreground: with the media projection
 * service type, which screen capture needs from Android 10 on. The notification id is the one the
 * service uses below API 29.
 */
public final class ForegroundNotifier {
    private ForegroundNotifier() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(150321, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }
}
