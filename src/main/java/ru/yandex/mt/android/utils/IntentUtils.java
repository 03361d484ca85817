/*
 * Wraps bindService and startService so any exception they throw is logged and turned into false
 * or null instead of reaching the caller.
 */
package ru.yandex.mt.android.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

public class IntentUtils {

    private static final String TAG = "IntentUtils";

    public static boolean bindServiceSafely(Context context, Intent service,
                                            ServiceConnection conn, int flags) {
        try {
            return context.bindService(service, conn, flags);
        } catch (Exception e) {
            // Only a fixed message is logged, not the exception itself.
            Log.e(TAG, "Can not bind service");
            return false;
        }
    }

    public static ComponentName startServiceSafely(Context context, Intent service) {
        try {
            return context.startService(service);
        } catch (Exception e) {
            Log.e(TAG, "Can not start service");
            return null;
        }
    }
}
