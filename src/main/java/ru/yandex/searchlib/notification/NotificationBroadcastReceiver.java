/*
 * Restarts the bar notification after device boot or a locale change. Each handled action builds
 * NotificationStarter.Params and passes them to NotificationStarterHelper.startNotification. A
 * null intent, an empty action or any other action returns without doing anything.
 */
package ru.yandex.searchlib.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.Utils;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, Intent intent) {

        SearchLibInternalCommon.traceBroadcast("NotificationBroadcastReceiver", "onReceive", intent);

        context.getPackageName();

        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        final NotificationStarter.Params params;
        NotificationStarter.Params.Builder builder;
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
                // The current time serves as the boot session id. It is stored so that
                // NotificationController.showNotification can report the "draw" step for the same
                // session and then remove the key.
                final long sessionId = System.currentTimeMillis();
                RebootStatistics.reportRebootStep(sessionId, "reboot");
                SearchLibInternalCommon.getLocalPreferencesHelper().getLocalPreferences().sharedPreferences.edit()
                        .putLong("key_notification_draw_after_reboot_session_id", sessionId).apply();
                builder = new NotificationStarter.Params.Builder();
                SearchLibInternalCommon.getSearchLibConfiguration();
                // After boot, preferences are not refreshed before the bar is drawn.
                builder.updatePreferences = false;
                params = builder.build();
                break;

            case Intent.ACTION_LOCALE_CHANGED:
                Utils.getLocale(context).getLanguage();
                // Cached informer data is marked invalid. An informer refresh is scheduled right
                // away only on Wi-Fi.
                SearchLibInternalCommon.getLocalPreferencesHelper().getLocalPreferences().informersDataPreferences.setDataInvalid(true);
                if (NetworkUtil.getNetworkType(context) == ConnectivityManager.TYPE_WIFI) {
                    SearchLibInternalCommon.scheduleInformersUpdate();
                }
                builder = new NotificationStarter.Params.Builder();
                // forceUpdate makes updateBar cancel the shown notifications before redrawing.
                builder.forceUpdate = true;
                params = builder.build();
                break;
            default:
                return;
        }
        NotificationStarterHelper.startNotification(context, params, false);
    }
}
