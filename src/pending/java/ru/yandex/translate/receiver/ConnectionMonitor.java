/*
 * Turns system connectivity broadcasts into a single online or offline flag and passes it to a
 * listener that may be null.
 */
package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import ru.yandex.translate.activities.TranslateApp;
import ru.yandex.translate.core.NetworkStateListener;

import ru.yandex.translate.utils.NetworkUtils;

public class ConnectionMonitor extends BroadcastReceiver {

    /**
     * When null, every broadcast is ignored.
     */
    NetworkStateListener listener;

    /**
     * Конструктор бродкаст ресивера для моніторингу зміни станів мережі
     * @param listener може бути null
     */
    public ConnectionMonitor(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only connectivity-change broadcasts are handled, and the null check runs first, so
        // without a listener nothing else is evaluated.
        if (listener != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // The connectivity service comes from the application context, not the context passed
            // to this method.
            ConnectivityManager connectivityManager = (ConnectivityManager) TranslateApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOnline = NetworkUtils.isOnline(connectivityManager);

            listener.onNetworkStateChanged(isOnline);
        }
    }
}
