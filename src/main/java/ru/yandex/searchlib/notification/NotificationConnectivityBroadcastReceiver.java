/*
 * Broadcast receiver that restarts the bar when connectivity returns, plus a static switch that
 * turns the receiver component on or off. NotificationController enables it after posting the bar
 * and disables it while cancelling. Connectivity broadcasts are therefore acted on while the bar
 * has been shown.
 */
package ru.yandex.searchlib.notification;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class NotificationConnectivityBroadcastReceiver extends BroadcastReceiver {
    /**
     * Looks up the receiver including disabled components, so that a currently disabled receiver
     * can be found and enabled again. If it is not declared, or the lookup fails, nothing is
     * changed.
     */
    public static void setEnabled(final Context context, boolean enabled) {
        ComponentName componentName =
                new ComponentName(context, NotificationConnectivityBroadcastReceiver.class);
        PackageManager packageManager = context.getPackageManager();

        ActivityInfo receiverInfo = null;
        try {
            receiverInfo = packageManager
                    .getReceiverInfo(componentName, PackageManager.GET_DISABLED_COMPONENTS);
        } catch (PackageManager.NameNotFoundException e) {
            // receiver is not declared
        } catch (Exception exception) {
            SearchLibInternalCommon.getStatLogger().reportError(
                    "Exception in NotificationConnectivityBroadcastReceiver.setEnabled()", exception);
        }
        if (receiverInfo != null) {
            int state = enabled
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            try {
                // DONT_KILL_APP keeps the process running when the component state changes. A
                // failure here is handled as a critical error rather than only reported.
                packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
            } catch (Throwable throwable) {
                SearchLibInternalCommon.handleCriticalError();
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        SearchLibInternalCommon.traceBroadcast("NotificationConnectivityBroadcastReceiver",
                "onReceive", intent);

        if (intent == null) {
            return;
        }

        // A broadcast without the extra reads as connected, because the default is false.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        // The bar is started with default params only when the notification is enabled in
        // preferences.
        if (!noConnectivity && SearchLibInternalCommon.getNotificationPreferences().isNotificationEnabled()) {
            NotificationStarterHelper.startNotification(context, NotificationStarter.Params.DEFAULT, false);
        }
    }
}
