/*
 * Wraps the system NotificationManager in a process-wide singleton that posts and cancels
 * notifications by id. On Android 8.0 and later, building the instance registers one
 * low-importance channel. The channel id is the package name and its name is the app label.
 * createBuilder ties every builder to that channel id and sets the tray icon, so its builders can
 * go straight to showNotification.
 */
package ru.yandex.common.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import ru.yandex.common.R;

public class NotificationHelper {
    private Context context;
    private NotificationManager manager;
    private String packageName;

    private static NotificationHelper instance;

    /**
     * The first caller's Context builds the instance and later arguments are ignored. synchronized
     * keeps two concurrent first calls from building two instances.
     */
    synchronized public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }

        return instance;
    }

    private NotificationHelper(Context context) {
        // The application context is kept because the singleton lives as long as the process.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        packageName = this.context.getPackageName();

        createChannel();
    }

    public void cancelNotification(int id) {
        manager.cancel(id);
    }

    public void showNotification(int id, NotificationCompat.Builder builder) {
        manager.notify(id, builder.build());
    }

    public void cancelAll() {
        manager.cancelAll();
    }

    public NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT  < Build.VERSION_CODES.O) {
            //noinspection deprecation
            builder = new NotificationCompat.Builder(context);
        } else {
            // This id must match the channel created in createChannel, or Android 8.0 and later
            // will not show the notification.
            builder = new NotificationCompat.Builder(context, packageName);
        }
        builder.setSmallIcon(R.drawable.icon_tray);
        return builder;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // @TargetApi only silences lint; this runtime check is what keeps older versions away from
        // NotificationChannel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        String name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        NotificationChannel channel = new NotificationChannel(packageName, name,
                NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
    }
}
