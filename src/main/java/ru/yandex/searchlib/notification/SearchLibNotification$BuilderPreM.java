/*
 * Builds the bar notification before Android 6 on a fresh NotificationCompat builder, adding
 * nothing to the base class's defaults.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notifications before Android 6.
 */
public class SearchLibNotification$BuilderPreM extends SearchLibNotification$Builder {

    public SearchLibNotification$BuilderPreM(final Context context) {
        super(context, new NotificationCompat.Builder(context));
    }
}
