package ru.yandex.searchlib.informers;

/**
 * Which informers a consumer (the bar, a widget) shows.
 */
public interface InformersSettings {

    boolean isInformerEnabled(String informerName);

    /**
     * Whether the consumer shows informers at all.
     */
    default boolean isEnabled() {
        return true;
    }

    /**
     * Whether the informers are shown even when the user settings would hide them.
     */
    default boolean isForced() {
        return false;
    }

    /**
     * Whether a lone informer may take the height it needs to show its description. No consumer
     * stores such a setting, so it is off unless a consumer says otherwise.
     */
    default boolean isAutoHeightEnabled() {
        return false;
    }

    /** Whether the weather informer is shown (informer "weather"). */
    default boolean isWeatherInformerEnabled() {
        return isInformerEnabled("weather");
    }

    /** Whether the traffic informer is shown (informer "traffic"). */
    default boolean isTrafficInformerEnabled() {
        return isInformerEnabled("traffic");
    }

    /** Whether the exchange rates informer is shown (informer "currency"). */
    default boolean isRatesInformerEnabled() {
        return isInformerEnabled("currency");
    }

    /** Whether the side informer of the given name is shown. */
    default boolean isSideInformerEnabled(String informerName) {
        return isInformerEnabled(informerName);
    }

    /** Whether a lone informer on the bar shows its description. */
    // GUESS: the same setting as isAutoHeightEnabled (a taller bar has room for the description)
    default boolean showDescriptions() {
        return isAutoHeightEnabled();
    }
}
