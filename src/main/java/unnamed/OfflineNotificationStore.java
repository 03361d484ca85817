package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * The notifications of the offline package downloads: one notification per package, its id kept
 * in states, and the last shown progress per package in notificationIds (the service reads and
 * updates that cache itself).
 */
public final class OfflineNotificationStore {
    /** Package key to the id of its notification. */
    public ArrayMap states;
    /** Package key to the progress last shown for it. */
    public ArrayMap notificationIds;
    public Context context;

    /**
     * Shows or replaces the package's notification. State 2 is downloading; state 7 (finished or
     * stopped) shows a dismissable notification without a progress bar; the other states show the
     * unpacking progress.
     */
    public void showNotification(Intent intent, OfflinePackage status, PackageKey key, int state, int progress) {
        Integer id = (Integer) states.get(key);
        if (id == null) {
            // Stable per package while the store lives.
            id = key.hashCode() * 17 + 12345678;
            states.put(key, id);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        boolean done = state == 7;
        PushMessageHandler notifications = PushMessageHandler.getInstance(context);
        NotificationCompat.Builder builder = notifications.createNotificationBuilder()
                .setSmallIcon(state == 2 ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done)
                .setContentTitle(status.params.describe())
                .setContentIntent(contentIntent)
                .setOngoing(!done)
                .setAutoCancel(done);
        if (!done) {
            builder.setProgress(100, progress, false);
        }
        // From API 33 the notification needs the runtime permission; without it nothing is shown.
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context,
                "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        }
    }

    /**
     * Cancels the package's notification, if one was shown.
     */
    public void removeNotification(PackageKey key) {
        Integer id = (Integer) states.remove(key);
        if (id != null) {
            NotificationManagerCompat.from(context).cancel(id);
        }
    }
}
