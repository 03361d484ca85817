package ru.yandex.searchlib.informers;

import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * The bar's informers: an informer is enabled when the configuration offers it and the user left
 * it on in the notification preferences.
 */
public class FilteredInformersSettings implements InformersSettings {
    private final InformersConfig informersConfig;
    private final NotificationPreferences notificationPreferences;

    public FilteredInformersSettings(InformersConfig informersConfig, NotificationPreferences notificationPreferences) {
        this.informersConfig = informersConfig;
        this.notificationPreferences = notificationPreferences;
    }

    @Override
    public boolean isInformerEnabled(String informerName) {
        return isAvailable(informerName) && notificationPreferences.isInformerEnabled(informerName);
    }

    /** Whether the configuration offers the informer at all. */
    public boolean isAvailable(String informerName) {
        switch (informerName) {
            case "weather":
                return informersConfig.isWeatherInformerEnabled();
            case "traffic":
                return informersConfig.isTrafficInformerEnabled();
            case "currency":
                return informersConfig.isRatesInformerEnabled();
            default:
                return informersConfig.isSideInformerEnabled(informerName);
        }
    }
}
