package ru.yandex.searchlib;

import ru.yandex.searchlib.informers.InformersConfig;

/**
 * The library's own informers: weather, traffic and rates, shown with their descriptions. Side
 * informers come from the configured informers providers, not from this config.
 */
class YandexInformersConfig implements InformersConfig {

    @Override
    public boolean isWeatherInformerEnabled() {
        return true;
    }

    @Override
    public boolean isTrafficInformerEnabled() {
        return true;
    }

    @Override
    public boolean isRatesInformerEnabled() {
        return true;
    }

    @Override
    public boolean isSideInformerEnabled(String informer) {
        return false;
    }

    @Override
    public boolean showDescriptions() {
        return true;
    }
}
