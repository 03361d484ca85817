/*
 * Holds the collaborators for reporting bar day use and offers two static checks: whether the
 * searchlib_channel notification channel is enabled, and whether the device has a secure lock
 * screen.
 */
package ru.yandex.searchlib.notification;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public class BarDayUseReporter {

    public final Context appContext;
    public final ClidManager clidManager;
    public final NotificationPreferences preferences;
    public final LocalPreferencesHelper localPreferencesHelper;
    public final BarDayUseStat barDayUseStat;

    public BarDayUseReporter(
            Context context,
            ClidManager clidManager,
            NotificationPreferences preferences,
            LocalPreferencesHelper localPreferencesHelper,
            BarDayUseStat barDayUseStat) {
        // Only the application context is kept, so a passed-in Activity is not retained for the
        // reporter's lifetime.
        appContext = context.getApplicationContext();
        this.clidManager = clidManager;
        this.preferences = preferences;
        this.localPreferencesHelper = localPreferencesHelper;
        this.barDayUseStat = barDayUseStat;
    }

    public static boolean isNotificationChannelEnabled(Context context) {
        // Notification channels exist only from API 26; on older releases there is no per-channel
        // switch, so the check reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel =
                    notificationManager.getNotificationChannel("searchlib_channel");
            return NotificationUtils.isChannelEnabled(channel);
        }
        return true;
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager =
                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure needs API 23; before that isKeyguardSecure is used, which also counts a
        // locked SIM card as secure.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure();
    }
}
