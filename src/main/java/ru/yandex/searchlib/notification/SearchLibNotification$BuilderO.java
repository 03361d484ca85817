/*
 * Extends the Android 6 builder for Android 8 and later by pointing each notification at one fixed
 * channel id and making sure that channel exists. The channel is created at most once: later
 * constructions find it through the notification manager and return early.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Notifications of Android 8 and later: posted to the library's main channel, which is created
 * (named after the application, without sound) when it does not exist yet.
 */
@TargetApi(Build.VERSION_CODES.O)
public class SearchLibNotification$BuilderO extends SearchLibNotification$BuilderM {
    public static final String CHANNEL_ID = "searchlib_channel";

    public SearchLibNotification$BuilderO(final Context context) {
        super(context);
        // The id is set before createChannel runs, so the builder and the channel end up with the
        // same id.
        builder.setChannelId(CHANNEL_ID);
        createChannel(context);
    }

    private static void createChannel(final Context context) {
        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing manager skips creation without error, and an existing channel is left
        // untouched.
        if (notificationManager == null || notificationManager.getNotificationChannel(CHANNEL_ID) != null) {
            return;
        }
        // The application's label becomes the channel name shown in the system settings.
        final CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        final NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
        // IMPORTANCE_LOW already plays no sound; clearing sound and vibration and hiding the badge
        // keeps the entry quiet.
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
    }
}
