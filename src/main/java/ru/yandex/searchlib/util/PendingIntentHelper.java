/*
 * getBroadcast and getFlags both go through adjustFlags, so every PendingIntent flag set built
 * here follows the same rule.
 */
package ru.yandex.searchlib.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Builds PendingIntent flags that newer Android versions require.
 */
public class PendingIntentHelper {

    private PendingIntentHelper() {
    }

    /**
     * Adds FLAG_IMMUTABLE from Android 6 on, unless FLAG_MUTABLE was asked for.
     */
    public static int adjustFlags(int flags) {
        // From M through R, FLAG_IMMUTABLE is added even when FLAG_MUTABLE is set. From S on, it
        // is left off only when FLAG_MUTABLE is set. On S, FLAG_UPDATE_CURRENT becomes
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (flags & PendingIntent.FLAG_MUTABLE) == 0)) {
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    public static int getFlags(int flags) {
        return adjustFlags(flags);
    }

    @NonNull
    public static PendingIntent getBroadcast(@NonNull Context context, @NonNull Intent intent) {
        return PendingIntent.getBroadcast(context, 0, intent, getFlags(PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
