package ru.yandex.common.clid;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * The bar settings as they were before preferences from another application are applied, so the
 * caller can tell whether anything changed.
 */
public final class BarSettingsChangeHolder {

    public final boolean barEnabled;
    public final boolean lockScreenEnabled;
    public final boolean weatherEnabled;
    public final boolean trafficEnabled;
    public final boolean currencyEnabled;
    public final boolean trendEnabled;

    public BarSettingsChangeHolder(@NonNull NotificationPreferences preferences) {
        barEnabled = preferences.isNotificationEnabled();
        lockScreenEnabled = preferences.isLockNotificationEnabled();
        weatherEnabled = preferences.isInformerEnabled("weather");
        trafficEnabled = preferences.isInformerEnabled("traffic");
        currencyEnabled = preferences.isInformerEnabled("currency");
        trendEnabled = preferences.isInformerEnabled("trend");
    }
}
