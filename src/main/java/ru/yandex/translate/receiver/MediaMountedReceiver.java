/*
 * Calls StorageUtils.refresh for every broadcast with a non-null intent, whatever its action.
 */
package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.translate.core.StorageUtils;

public class MediaMountedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            StorageUtils.refresh();
        }
    }
}
