/*
 * Takes the start broadcast that another package sends here and turns it into a start request for
 * this package, copying the two update flags from the intent and asking for no immediate render.
 */
package ru.yandex.searchlib.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class NotificationStartBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        SearchLibInternalCommon.logIntent("NotificationStartBroadcastReceiver", "onReceive", intent);

        // Intents with any other action, and null intents, are ignored.
        if (intent != null && "ru.yandex.searchlib.notification.action.NOTIFICATION_START".equals(intent.getAction())) {
            final NotificationStarter.Params.Builder builder = new NotificationStarter.Params.Builder();
            // The target is set to this package, so the starter treats the request as local and
            // does not forward it again.
            builder.packageName = context.getPackageName();
            builder.updatePreferences = intent.getBooleanExtra("update_preferences", false);
            builder.forceUpdate = intent.getBooleanExtra("force_update_notification", false);
            NotificationStarterHelper.startNotification(context.getApplicationContext(), builder.build(),
                    false);
        }
    }
}
