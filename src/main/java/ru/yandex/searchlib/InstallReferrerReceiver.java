/*
 * Broadcast receiver that logs each call and passes every non-null intent to
 * SearchLibInternalCommon.handleInstallReferrer.
 */
package ru.yandex.searchlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SearchLibInternalCommon.logMethodCall("InstallReferrerReceiver", "onReceive", intent);
        if (intent != null) {
            SearchLibInternalCommon.handleInstallReferrer(intent);
        }
    }
}
