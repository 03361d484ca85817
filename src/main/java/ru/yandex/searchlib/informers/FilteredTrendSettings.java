/*
 * Combines the trend switch from TrendConfig with the user's notification preference into one
 * TrendSettings view.
 */
package ru.yandex.searchlib.informers;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.notification.NotificationPreferences;

public class FilteredTrendSettings implements TrendSettings {
    private final NotificationPreferences notificationPreferences;
    private final TrendConfig trendConfig;

    public FilteredTrendSettings(NotificationPreferences notificationPreferences, TrendConfig trendConfig) {
        this.notificationPreferences = notificationPreferences;
        this.trendConfig = trendConfig;
    }

    @Override
    public boolean isTrendEnabled() {
        // Trends count as enabled only when both agree; if the config disables them, the stored
        // preference has no effect.
        return trendConfig.isTrendEnabled() && notificationPreferences.isTrendEnabled();
    }

    @Override
    public void setTrendEnabled(boolean value) {
        // Writes only the user preference, so isTrendEnabled can still return false after this is
        // set to true.
        notificationPreferences.setTrendEnabled(value);
    }
}
