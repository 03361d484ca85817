/*
 * Builds the bar notification for Android 6 and 7 on a fresh NotificationCompat builder, adding
 * the service category after the base class's defaults; the Android 8 builder extends it.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Notifications of Android 6 and 7: the bar is shown as a service-like, non-alerting entry.
 */
@TargetApi(Build.VERSION_CODES.M)
public class SearchLibNotification$BuilderM extends SearchLibNotification$Builder {

    public SearchLibNotification$BuilderM(final Context context) {
        super(context, new NotificationCompat.Builder(context));
    }

    @Override
    public SearchLibNotification$Builder applyDefaults() {
        // The base defaults are applied first, so the service category set next replaces any
        // category they set.
        super.applyDefaults();
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        return this;
    }
}
