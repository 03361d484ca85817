/*
 * Picks one of two InformersSettings on every call and delegates isEnabled and isInformerEnabled
 * to it. The alternative settings apply only when all of these hold: app notifications and the
 * main notification channel are enabled, the notification preference is on, and the stored clid
 * equals the bar package reported by ClidManager. Every other case, including an interrupted
 * lookup, uses the default settings.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationUtils;

public class BarInformersConsumerSettings implements InformersSettings {
    public final Context context;
    public final InformersSettings defaultSettings;
    public final InformersSettings alternativeSettings;
    public final NotificationPreferences notificationPreferences;
    public final ClidManager clidManager;
    public final String clid;

    public BarInformersConsumerSettings(Context context, InformersSettings defaultSettings,
                                        InformersSettings alternativeSettings,
                                        NotificationPreferences notificationPreferences,
                                        ClidManager clidManager, String clid) {
        this.context = context;
        this.defaultSettings = defaultSettings;
        this.alternativeSettings = alternativeSettings;
        this.notificationPreferences = notificationPreferences;
        this.clidManager = clidManager;
        this.clid = clid;
    }

    @Override
    public final boolean isEnabled() {
        return getActiveSettings().isEnabled();
    }

    @Override
    public final boolean isInformerEnabled(String informerName) {
        return getActiveSettings().isInformerEnabled(informerName);
    }

    public final InformersSettings getActiveSettings() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Both system checks must pass before the preference and clid checks run, so disabled
        // notifications go straight to the default settings.
        boolean notificationsEnabled = notificationManager.areNotificationsEnabled() && NotificationUtils.isMainChannelEnabled(context);
        if (notificationsEnabled) {
            boolean showTransferredInformers;
            try {
                // Because of the &&, getBarPackage is reached only when the notification
                // preference is enabled. clid.equals is called on the field, so clid must be
                // non-null.
                showTransferredInformers = notificationPreferences.isNotificationEnabled() && clid.equals(clidManager.getBarPackage());
            } catch (InterruptedException e) {
                // An interrupted getBarPackage counts as no match, which leads to the default
                // settings.
                showTransferredInformers = false;
            }
            if (showTransferredInformers) {
                return alternativeSettings;
            }
        }
        return defaultSettings;
    }
}
