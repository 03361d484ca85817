/*
 * Runs each start request for the bar notification on the IntentService worker thread. Two boolean
 * extras are read, and a new notification controller from the bar component redraws the bar,
 * updating preferences or forcing a refresh when asked. cancelNotification uses the same kind of
 * controller to remove the notifications.
 */
package ru.yandex.searchlib.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class NotificationService extends IntentService {

    public NotificationService() {
        // Names the worker thread, which shows up in thread dumps.
        super("[SL:NotificationService]");
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        SearchLibInternalCommon.logIntent("NotificationService", "onHandleIntent", intent);

        // An IntentService can be handed a null intent after a restart; both flags are then false.
        final boolean updatePreferences = intent != null && intent.getBooleanExtra("update_preferences", false);
        final boolean forceUpdate = intent != null && intent.getBooleanExtra("force_update_notification", false);

        ((DefaultBarComponent) SearchLibInternalCommon.getBarComponent()).createNotificationController().updateBar(this, updatePreferences, forceUpdate);
    }

    /** Removes every bar notification this application shows. */
    public static void cancelNotification(final Context context) {
        ((DefaultBarComponent) SearchLibInternalCommon.getBarComponent()).createNotificationController()
                .cancelAllNotifications(context.getApplicationContext());
    }
}
