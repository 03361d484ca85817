package ru.yandex.searchlib.informers;

/**
 * Which informers the library shows, as configured by the host application.
 */
public interface InformersConfig {
    boolean isWeatherInformerEnabled();

    boolean isTrafficInformerEnabled();

    boolean isRatesInformerEnabled();

    boolean isSideInformerEnabled(String informer);

    boolean showDescriptions();
}
