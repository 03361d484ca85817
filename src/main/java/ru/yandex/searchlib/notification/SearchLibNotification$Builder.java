/*
 * Wraps a NotificationCompat.Builder in a chainable builder: each setter forwards one value and
 * returns this, and build returns whatever the wrapped builder builds. The context is used only
 * for the small icon in applyDefaults. Because both fields are public and final, subclasses and
 * callers can reach the wrapped builder directly for settings that are not covered here.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Builds the library's notifications; the subclasses cover what differs between API levels.
 */
public abstract class SearchLibNotification$Builder {
    public final Context context;
    public final NotificationCompat.Builder builder;

    protected SearchLibNotification$Builder(final Context context, final NotificationCompat.Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    /** The application's icon and no sound, light or vibration. */
    public SearchLibNotification$Builder applyDefaults() {
        // setDefaults(0) clears the default flags so the system adds no sound, vibration or light,
        // and setShowWhen(false) hides the timestamp even if setWhen is also called.
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setDefaults(0)
                .setSound(null)
                .setVibrate(null)
                .setShowWhen(false);
        return this;
    }

    public SearchLibNotification$Builder setOngoing() {
        builder.setOngoing(true);
        return this;
    }

    public SearchLibNotification$Builder setWhen(final long when) {
        builder.setWhen(when);
        return this;
    }

    /** One of the NotificationCompat.PRIORITY_ values. */
    public SearchLibNotification$Builder setPriority(final int priority) {
        builder.setPriority(priority);
        return this;
    }

    public SearchLibNotification$Builder setOnlyAlertOnce() {
        builder.setOnlyAlertOnce(true);
        return this;
    }

    /**
     * The custom view replaces the standard collapsed layout, and setBigContentView sets the
     * expanded layout separately.
     */
    public SearchLibNotification$Builder setContentView(final RemoteViews views) {
        builder.setCustomContentView(views);
        return this;
    }

    public SearchLibNotification$Builder setBigContentView(final RemoteViews views) {
        builder.setCustomBigContentView(views);
        return this;
    }

    public SearchLibNotification$Builder setContentIntent(final PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
